/*
 * Holds a success flag and a message, both read by Gson.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are var, so unlike ResponseErrorMessages they can be reassigned after parsing.
 */
data class ResponseErrorRegistro(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
) : Serializable
