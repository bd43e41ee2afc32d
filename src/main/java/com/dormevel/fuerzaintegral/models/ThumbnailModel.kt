/*
 * Keeps only the maxres thumbnail; Gson skips any other size keys.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThumbnailModel(
        @SerializedName("maxres") val maxres : MaxResModel? = null
) : Serializable {

}
