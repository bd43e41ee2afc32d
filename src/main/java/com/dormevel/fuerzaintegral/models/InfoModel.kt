/*
 * Gson-mapped paging details: a total result count and Boolean next and previous page flags, each
 * null when its key is absent.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InfoModel(
    @SerializedName("totalResults")
    val totalResults: Int? = null,

    @SerializedName("nextPageToken")
    val nextPageToken: Boolean? = null,

    @SerializedName("prevPageToken")
    val prevPageToken: Boolean? = null,
) : Serializable
