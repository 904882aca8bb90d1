package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * What a screen that plays one picked video hears from its [VideoPlayer] (the chat's video
 * preview, the older publish screens of a video); every event has an empty default.
 */
interface VideoPlayerListener {
    /** The source is ready to play. */
    fun onPlayerReady() {}

    fun onBuffering(isBuffering: Boolean) {}

    fun onVideoSizeChanged(width: Int, height: Int) {}

    /** The player will, or will no longer, play as soon as it can. */
    fun onPlayWhenReadyChanged(playWhenReady: Boolean) {}

    fun onPlaybackStarted() {}

    fun onPlaybackStopped() {}

    /** The video played to its end. */
    fun onPlaybackCompleted() {}

    fun onPlayerError(error: ExoPlaybackException) {}
}
