package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "data" of a "clase/{id}" response: the class id and its resources.
 */
data class ClasesDataModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("recursos")
    val recursos: List<ClasesRecursosModel?>? = null
) : Serializable
