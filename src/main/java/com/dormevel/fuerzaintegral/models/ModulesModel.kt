package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One module of the "modulo" response. flagBack, isOpen and isClickeable are client-side only;
 * every parameter has a default, so Gson keeps isClickeable true when the key is absent.
 */
data class ModulesModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("titulo")
    val titulo: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("flag")
    val flag: Boolean? = null,
    @SerializedName("clase")
    val clase: List<ClaseModulosModel?>? = null,
    var flagBack: Boolean = false,
    var isOpen: Boolean = false,
    var isClickeable: Boolean = true,
) : Serializable
