// Stand-in for the android-youtube-player base listener
// (com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener), which no registry
// here serves: every event does nothing unless overridden.
package com.pierfrancescosoffritti.youtubeplayer.player

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady() {}
}
