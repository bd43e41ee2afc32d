/*
 * Holds a reply wrapping one ClasesRecursosModel under the JSON key data, and missing keys leave
 * fields null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseRecursoIndividual(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: ClasesRecursosModel? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
