/*
 * Holds a reply with a single playlist object rather than a list, and absent JSON keys leave
 * fields null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponsePlaylistIndividual(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("playlist") val playlist: PlaylistModel? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
