/*
 * Gson fills this reply with a success flag, an Estudiante, a token and a message; every field
 * defaults to null, so absent JSON keys stay null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "user", not "data", fills the property named data.
 */
data class ResponseEstudiante(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("user")
        var data: Estudiante? = null,
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("message")
        var message: String? = null


) : Serializable
