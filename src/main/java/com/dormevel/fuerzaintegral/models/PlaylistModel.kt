/*
 * Describes a playlist decoded from JSON by Gson, with each key bound through SerializedName and
 * its resources held as ClasesRecursosModel items.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every JSON-backed field stays null when its key is absent; isOpen is the only mutable field and
 * starts as true.
 */
data class PlaylistModel(@SerializedName("id")
                         val id: Int? = null,
                         @SerializedName("name")
                         val name: String? = null,
                         @SerializedName("descripcion")
                         val descripcion: String? = null,
                         @SerializedName("portada")
                         val portada: String? = null,
                         @SerializedName("total")
                         val total: Int? = null,
                         @SerializedName("recursos")
                         val recursos: List<ClasesRecursosModel>? = null,

                         var isOpen: Boolean = true) : Serializable
