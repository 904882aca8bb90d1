package mobi.garlavel.gallery.items.exoplayer

import javax.inject.Inject

/** A new [VideoPlayer] for each screen that asks. */
class VideoPlayerProvider @Inject constructor(private val factory: ExoPlayerFactory) {

    fun get(): VideoPlayer = factory.create()
}
