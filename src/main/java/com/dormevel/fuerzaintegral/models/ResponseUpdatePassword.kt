/*
 * In the password update reply, the JSON key "user" fills the property named data, typed
 * Estudiante, so code reads data rather than user.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseUpdatePassword(
        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("user")
        var data: Estudiante? = null,

        @SerializedName("message")
        var message: String? = null
) : Serializable
