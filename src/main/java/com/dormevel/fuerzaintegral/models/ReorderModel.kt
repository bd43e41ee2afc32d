/*
 * Holds the success flag and message returned for a reorder request; either stays null when
 * absent.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReorderModel(@SerializedName("success") val success: Boolean? = null,
                             @SerializedName("message") val message: String? = null
) : Serializable
