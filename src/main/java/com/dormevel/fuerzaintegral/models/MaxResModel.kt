package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds a URL with its width and height, read by Gson from JSON keys of the same names, and any
 * missing key stays null.
 */
data class MaxResModel(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("width")
    val width: Int? = null,

    @SerializedName("height")
    val height: Int? = null
) : Serializable
