/*
 * Gson reads the reply's "message" key into message; a missing key leaves it null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseLogout (
        @SerializedName("message")
        var message: String? = null
): Serializable
