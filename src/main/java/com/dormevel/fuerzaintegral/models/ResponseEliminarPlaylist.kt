/*
 * Holds a success flag, a playlist value and a message, read by Gson.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike ResponseCrearPlaylist, playlist here is a plain String rather than a PlaylistModel.
 */
data class ResponseEliminarPlaylist (
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("playlist")
    val playlist: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
