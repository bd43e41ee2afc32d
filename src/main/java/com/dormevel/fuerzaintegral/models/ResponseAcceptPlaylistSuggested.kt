/*
 * Carries the success flag and message for a reply about accepting a suggested playlist; missing
 * keys leave null values.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseAcceptPlaylistSuggested(@SerializedName("success") val success: Boolean? = null,
                                           @SerializedName("message") val message: String? = null) : Serializable
