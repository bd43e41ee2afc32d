/*
 * Top-level response wrapper: a success flag plus the ResultsModel payload under data, both
 * nullable.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: ResultsModel? = null
) : Serializable {}
