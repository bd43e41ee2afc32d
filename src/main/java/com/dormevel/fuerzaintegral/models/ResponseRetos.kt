/*
 * Gson maps a challenges reply into this holder: the key "reto" becomes a list of RetoModel, and
 * "popup" becomes a nullable flag.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseRetos (
		@SerializedName("success")
		val success: Boolean? = null,

		@SerializedName("reto")
		val reto: List<RetoModel>? = null,

		@SerializedName("popup")
		val popup: Boolean? = null,

		@SerializedName("message")
		val message: String? = null
) : Serializable
