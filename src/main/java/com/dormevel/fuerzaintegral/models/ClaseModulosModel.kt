package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One class inside a module's "clase" array. recursos is filled in by the screens once the class
 * itself is loaded; isOpen and isClickeable are client-side only.
 */
data class ClaseModulosModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nombre")
    val nombre: String? = null,
    @SerializedName("descripcion")
    val descripcion: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("portada")
    val portada: String? = null,
    @SerializedName("recursos")
    var recursos: List<ClasesRecursosModel?>? = null,
    var isOpen: Boolean = false,
    var isClickeable: Boolean = true,
) : Serializable
