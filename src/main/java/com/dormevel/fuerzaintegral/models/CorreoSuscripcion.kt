/*
 * Gson reads the "token" and "message" strings into this object, and either stays null when its
 * key is missing.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CorreoSuscripcion (
    @SerializedName("token")
    val token : String? = null,
    @SerializedName("message")
    val message : String? = null
) : Serializable
