/*
 * Gson fills these nullable fields from a reply holding a user and a token, and missing keys stay
 * null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * success, message and user are var, while token and seminario stay as parsed.
 */
data class ResponseRegistro(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("user") var user: ModelRegisto? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("seminario") val seminario: String? = null
) : Serializable
