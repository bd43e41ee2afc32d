/*
 * Represents a season read from JSON by Gson, with its nested recursos array deserialized into a
 * list of ClasesRecursosModel items.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isOpen and isClickeable have no annotation, so Gson matches them only by their own names and
 * they otherwise keep the false and true defaults. created_at and duration stay as raw strings.
 */
data class ModelTemporada(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("nombre") var nombre: String? = null,
    @SerializedName("descripcion") var descripcion: String? = null,
    @SerializedName("portada") var portada: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("created_at") var created_at: String? = null,
    @SerializedName("recursos") var recursos: List<ClasesRecursosModel>? = null,
    var isOpen: Boolean = false,
    var isClickeable: Boolean = true,

    ): Serializable
