// Stand-in for the android-youtube-player player
// (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer), which no registry here serves.
package com.pierfrancescosoffritti.youtubeplayer.player

interface YouTubePlayer {
    /** Loads video [videoId] and plays it from [startSeconds]. */
    fun loadVideo(videoId: String, startSeconds: Float)

    /** Loads video [videoId] at [startSeconds] without playing it. */
    fun cueVideo(videoId: String, startSeconds: Float)

    fun addListener(listener: YouTubePlayerListener): Boolean
}
