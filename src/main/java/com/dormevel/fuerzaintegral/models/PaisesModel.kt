package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country of the "countries" response: the shown name and the code sent to "regions".
 */
data class PaisesModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null
) : Serializable
