/*
 * Gson maps a graduate registration JSON reply into this Serializable holder, keyed by the
 * annotated names.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so a missing key yields null; only token is a val.
 */
data class ResponseRegistroGraduados(
        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("data")
        var data: ModelRegistroGraduados? = null,

        @SerializedName("token")
        val token: String? = null,

        @SerializedName("message")
        var message: String? = null
) : Serializable
