package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One module of the "modulo/1" response.
 */
data class ModulesIndividualModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("titulo")
    val titulo: String? = null,
    @SerializedName("clase")
    val clase: List<ClaseModulosModel?>? = null
) : Serializable
