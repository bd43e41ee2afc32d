/*
 * Gson turns the reply's "data" array into a list of ModelVblog; a missing key leaves data null,
 * which is distinct from an empty list.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseVlog(
        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("data")
        var data: List<ModelVblog>? = null,

        @SerializedName("message")
        var message: String? = null
) : Serializable
