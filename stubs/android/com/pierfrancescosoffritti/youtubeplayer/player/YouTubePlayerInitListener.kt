// Stand-in for the android-youtube-player init callback
// (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener), which no registry here
// serves. A one-method interface, so Kotlin callers pass a lambda.
package com.pierfrancescosoffritti.youtubeplayer.player

fun interface YouTubePlayerInitListener {
    fun onInitSuccess(youTubePlayer: YouTubePlayer)
}
