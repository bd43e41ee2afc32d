/*
 * Holds a reply's success flag, one ClasesDataModel under the data key, and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field stays null when its key is missing from the JSON.
 */
data class ResponseClase(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: ClasesDataModel? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
