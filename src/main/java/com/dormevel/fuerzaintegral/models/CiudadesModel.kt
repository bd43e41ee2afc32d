package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city of the "cities" response and the region it belongs to.
 */
data class CiudadesModel(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("region")
    val region: String? = null
) : Serializable
