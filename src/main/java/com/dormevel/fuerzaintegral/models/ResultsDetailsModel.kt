/*
 * Gson parses one result item into three string identifiers and three nested sections, each read
 * into its own model class.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each field is a nullable val, so callers must check for null before reaching into snippet,
 * contentDetails or status.
 */
data class ResultsDetailsModel(
        @SerializedName("kind")
        val kind: String? = null,

        @SerializedName("etag")
        val etag: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("snippet")
        val snippet: SnippetModel? = null,

        @SerializedName("contentDetails")
        val contentDetails: ContentDetailsModel? = null,

        @SerializedName("status")
        val status: StatusModel? = null
) : Serializable
