/*
 * Holds a server reply's success flag, city list and message, mapped by Gson.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key absent from the JSON leaves its field at the null default.
 */
data class ResponseCiudades(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("ciudades")
    val ciudades: List<CiudadesModel>? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
