/*
 * Links one playlist to one resource at a given order; the snake_case JSON keys map one to one
 * onto the properties, and each may be null.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaylistPivotModel(
    @SerializedName("playlist_id")
    val playlist_id: Int? = null,

    @SerializedName("recurso_id")
    val recurso_id: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("order")
    val order: Int? = null,

    ) : Serializable
