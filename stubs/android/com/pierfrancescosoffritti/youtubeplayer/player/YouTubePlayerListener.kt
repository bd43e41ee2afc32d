// Stand-in for the android-youtube-player listener
// (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerListener), which no registry here serves.
package com.pierfrancescosoffritti.youtubeplayer.player

interface YouTubePlayerListener {
    /** The player can take videos now. */
    fun onReady()
}
