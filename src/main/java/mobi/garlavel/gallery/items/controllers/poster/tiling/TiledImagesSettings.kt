package mobi.garlavel.gallery.items.controllers.poster.tiling

/**
 * How many decoders the gallery keeps, how many tiles of an image load at once, and how often a
 * tiled poster redraws while its tiles arrive.
 */
object TiledImagesSettings {
    const val decodersCacheSize = 3
    const val tileLoadingConcurrency = 2
    const val invalidateThrottleMillis = 16L
}
