/*
 * Holds a reply's success flag, the EstadosModel list under the regiones key, and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys leave fields null, while an empty JSON array gives an empty list.
 */
data class ResponseEstados(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("regiones")
    val regiones: List<EstadosModel>? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
