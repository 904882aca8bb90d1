package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * What a screen that plays one video hears from its [ExoPlayerWrapper]; every event has an empty
 * default.
 */
interface ExoPlayerWrapperListener {
    fun onLoadingChanged(loading: Boolean) {}

    fun onPlayerError(error: ExoPlaybackException) {}

    fun onFirstFrame() {}

    fun onVideoSizeChanged(width: Int, height: Int) {}

    fun onPlaybackStarted() {}

    fun onPlaybackPaused() {}

    fun onPlaybackEnded() {}
}
