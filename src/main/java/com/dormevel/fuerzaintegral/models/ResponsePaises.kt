/*
 * Gson reads the "paises" key into a mutable PaisesModel list, next to a success flag and a
 * message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are val and default to null.
 */
data class ResponsePaises (
@SerializedName("success")
val success: Boolean? = null,
@SerializedName("paises")
val paises: MutableList<PaisesModel>? = null,
@SerializedName("message")
val message: String? = null

) : Serializable
