/*
 * Gson maps the JSON keys results and info onto this holder; missing keys stay null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultsModel(
    @SerializedName("results") val results: List<ResultsDetailsModel>? = null,
    @SerializedName("info") val info: InfoModel? = null,
) : Serializable {}
