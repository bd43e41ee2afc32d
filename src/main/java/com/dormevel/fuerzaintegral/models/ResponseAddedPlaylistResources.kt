/*
 * Wraps a reply about adding resources to a playlist: a success flag, an optional message and the
 * resulting PlaylistModel, any of which may be null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseAddedPlaylistResources(@SerializedName("success") val success: Boolean? = null,
                                          @SerializedName("playlist") val playlist: PlaylistModel? = null,
                                          @SerializedName("message") val message: String? = null) : Serializable
