/*
 * Gson maps a season reply into this holder, with one ModelTemporada under "data"; each field
 * stays null when its key is absent.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseTemporada(
        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("data")
        var data: ModelTemporada? = null,

        @SerializedName("message")
        var message: String? = null
) : Serializable
