/*
 * Holds only a success flag and a message, both read by Gson.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys leave either field null.
 */
data class ResponseErrorMessages (
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
