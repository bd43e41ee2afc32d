/*
 * Gson maps the JSON keys "videoId" and "videoPublishedAt" onto two nullable strings that default
 * to null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentDetailsModel(
    @SerializedName("videoId")
    val videoId: String? = null,
    @SerializedName("videoPublishedAt")
    val videoPublishedAt: String? = null
) : Serializable
