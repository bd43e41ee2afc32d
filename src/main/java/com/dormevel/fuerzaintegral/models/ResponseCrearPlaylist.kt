/*
 * Holds the reply to creating a playlist: success flag, the parsed playlist and a message.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key missing from the JSON leaves its field null.
 */
data class ResponseCrearPlaylist(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("playlist")
    val playlist: PlaylistModel? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
