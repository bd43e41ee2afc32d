/*
 * Gson maps the playlist-list reply's JSON keys onto these nullable fields, and any absent key
 * leaves its field null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable lets a parsed reply pass through Java serialization.
 */
data class ResponsePlaylist(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("playlist") val playlist: List<PlaylistModel>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("especial") val especial: Boolean? = null,
    @SerializedName("especialname") val especialname: String? = null

) : Serializable
