/*
 * Here "data" is a plain string, not an object, and no message key is mapped, so Gson skips it.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseVimeo(
        @SerializedName("success")
        var success: Boolean? = null,

        @SerializedName("data")
        var data: String? = null
) : Serializable
