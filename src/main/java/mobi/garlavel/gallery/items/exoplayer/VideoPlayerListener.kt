package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * What a screen that plays one video (the chat's video preview, the older publish screens) hears
 * from its [VideoPlayer]; every event has an empty default.
 */
interface VideoPlayerListener {
    /** The source is ready to play. */
    fun onStart() {}

    fun onBuffering(isBuffering: Boolean) {}

    fun onVideoSizeChanged(width: Int, height: Int) {}

    fun onPlayWhenReadyChanged(playWhenReady: Boolean) {}

    fun onPlaybackStarted() {}

    /** The first frame is shown. */
    fun onPlayerReady() {}

    fun onPlaybackStopped() {}

    fun onPlayerError(error: ExoPlaybackException) {}

    fun onPlaybackCompleted() {}

    /** The app's sound setting changed (a screen with sound follows it). */
    fun setSoundEnabled(soundEnabled: Boolean) {}
}
