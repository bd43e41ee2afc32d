package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of ResponseVlog's "data".
 */
data class ModelVblog(
    @SerializedName("id")
    val id: Int? = null
) : Serializable
