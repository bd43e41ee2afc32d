/*
 * Holds a success flag and a message, and success is var, so it can change after parsing.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseRecibo(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
