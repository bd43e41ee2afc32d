/*
 * Pairs a resourceId and a videoId, both strings read from same-named JSON keys, either possibly
 * null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResourceIDModel(@SerializedName("resourceId") val resourceId: String? = null, @SerializedName("videoId") val videoId: String? = null) : Serializable
