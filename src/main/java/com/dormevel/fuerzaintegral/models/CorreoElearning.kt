/*
 * Gson reads a single "message" string into this object, leaving it null when absent.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CorreoElearning (
    @SerializedName("message")
    val message : String? = null,
) : Serializable
