/*
 * Holds only a success flag and a message, both read by Gson.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either field stays null when its key is absent.
 */
data class ResponseEliminarElementoPlaylistModel (
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) : Serializable
