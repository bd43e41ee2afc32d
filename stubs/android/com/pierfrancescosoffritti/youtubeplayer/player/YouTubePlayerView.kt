// Stand-in for the android-youtube-player view
// (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView), which no registry here serves.
// The video service can't be reached here, so the view plays nothing: it shows the id of the video
// it was handed as text. initialize() hands the init listener a player at once and then tells the
// player's listeners onReady().
package com.pierfrancescosoffritti.youtubeplayer.player

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    /** The id of the last video loaded or cued, null before any. */
    var videoId: String? = null
        private set

    /** True after loadVideo, false after cueVideo. */
    var isPlaying: Boolean = false
        private set

    private val player = object : YouTubePlayer {
        private val listeners = LinkedHashSet<YouTubePlayerListener>()

        override fun loadVideo(videoId: String, startSeconds: Float) = show(videoId, startSeconds, true)

        override fun cueVideo(videoId: String, startSeconds: Float) = show(videoId, startSeconds, false)

        override fun addListener(listener: YouTubePlayerListener): Boolean = listeners.add(listener)

        fun ready() = listeners.toList().forEach { it.onReady() }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Hands [youTubePlayerInitListener] the player, then reports the player ready. */
    fun initialize(youTubePlayerInitListener: YouTubePlayerInitListener, handleNetworkEvents: Boolean) {
        youTubePlayerInitListener.onInitSuccess(player)
        player.ready()
    }

    private fun show(id: String, startSeconds: Float, play: Boolean) {
        videoId = id
        isPlaying = play
        label.text = if (startSeconds > 0f) "$id (${startSeconds.toInt()} s)" else id
    }
}
