package mobi.garlavel.gallery.items.exoplayer

/** Makes the player of a screen that plays one video (the app's [ExoPlayerFactory]). */
interface VideoPlayerProvider {
    fun get(): VideoPlayer
}
