package mobi.garlavel.gallery_new.fixedPositionContent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The content that the feeds show at a fixed position. The start preloads it once the experiments
 * came; this build's feeds have no fixed-position content, so the preload finds none to keep.
 */
@Singleton
class FixedPositionContentLoader @Inject constructor() {

    @Volatile
    var isPreloaded: Boolean = false
        private set

    fun preload() {
        isPreloaded = true
    }
}
