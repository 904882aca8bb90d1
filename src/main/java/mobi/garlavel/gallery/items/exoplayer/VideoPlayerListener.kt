package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * What a screen that plays one video through a [VideoPlayer] hears of it.
 */
interface VideoPlayerListener {

    fun onPlayWhenReadyChanged(playWhenReady: Boolean)

    fun onPlaybackStarted()

    /** The first frame is shown. */
    fun onPlayerReady()

    fun onVideoSizeChanged(width: Int, height: Int)

    fun onPlaybackStopped()

    fun onPlayerError(error: ExoPlaybackException)

    fun onPlaybackCompleted()

    /** The app's sound setting changed (a screen with sound follows it). */
    fun setSoundEnabled(soundEnabled: Boolean) {}
}
