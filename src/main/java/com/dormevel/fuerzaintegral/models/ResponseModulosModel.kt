/*
 * Gson parses a reply with a success flag, a mutable ModulesModel list, a tipo string and a
 * message; any missing key stays null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other fields, tipo is a val and cannot be reassigned after construction.
 */
data class ResponseModulosModel(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("data")
        var data: MutableList<ModulesModel>? = null,
        @SerializedName("tipo")
        val tipo: String? = null,
        @SerializedName("message")
        var message: String? = null

) : Serializable
