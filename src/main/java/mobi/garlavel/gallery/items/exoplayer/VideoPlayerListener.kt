package mobi.garlavel.gallery.items.exoplayer

/**
 * What a screen that plays one picked video hears from its [VideoPlayer]; every event has an
 * empty default.
 */
interface VideoPlayerListener {
    /** The source is ready to play. */
    fun onStart() {}

    fun onBuffering(isBuffering: Boolean) {}

    fun onVideoSizeChanged(width: Int, height: Int) {}
}
