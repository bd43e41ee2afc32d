/*
 * Holds a reply carrying a presigned URL in urlSigned, and keys the JSON omits leave their fields
 * null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponsePresigned(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("urlSigned") val urlSigned: String? = null,
    @SerializedName("message") val message: String? = null

) : Serializable
