/*
 * Gson parses a reply holding a success flag, a mutable list of ModulesIndividualModel under
 * "data", and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent "data" key leaves the list null rather than empty.
 */
data class ResponseModulosIndividualModel(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("data")
        var data: MutableList<ModulesIndividualModel>? = null,
        @SerializedName("message")
        var message: String? = null

) : Serializable
