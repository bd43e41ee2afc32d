/*
 * Holds a snippet record with publish time, channel, title, playlist position and nested thumbnail
 * and resource objects, each filled by Gson from its matching key.
 */
package com.dormevel.fuerzaintegral.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * position is kept as a String, so numeric ordering needs parsing first; any missing key leaves
 * its field null.
 */
data class SnippetModel(
	@SerializedName("publishedAt") val publishedAt : String? = null,
	@SerializedName("channelId") val channelId : String? = null,
	@SerializedName("title") val title : String? = null,
	@SerializedName("description") val description : String? = null,
	@SerializedName("thumbnails") val thumbnails : ThumbnailModel? = null,
	@SerializedName("channelTitle") val channelTitle : String? = null,
	@SerializedName("playlistId") val playlistId : String? = null,
	@SerializedName("position") val position : String? = null,
	@SerializedName("resourceId") val resourceId : ResourceIDModel? = null
) : Serializable {

}
