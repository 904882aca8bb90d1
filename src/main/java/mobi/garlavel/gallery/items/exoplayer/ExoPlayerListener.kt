package mobi.garlavel.gallery.items.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * What a viewer hears from its [ExoPlayerFacade]; every event has an empty default.
 */
interface ExoPlayerListener {
    fun onReady() {}

    fun onPlayingChanged(isPlaying: Boolean) {}

    fun onBufferingStart() {}

    fun onBufferingEnd() {}

    fun onRenderFirstFrame() {}

    /** Playing, but the position has not moved for a while. */
    fun onVideoFreezes() {}

    fun onVideoEnd() {}

    fun onSizeChanged(width: Int, height: Int) {}

    fun onError(error: ExoPlaybackException) {}
}
