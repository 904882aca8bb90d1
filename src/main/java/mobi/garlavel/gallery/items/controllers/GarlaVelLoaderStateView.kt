package mobi.garlavel.gallery.items.controllers

/**
 * The three parts of a content page that its states show or hide.
 */
interface GarlaVelLoaderStateView {
    fun setProgressVisibility(isVisible: Boolean, delayMillis: Long = 0L)

    fun setContentVisibility(isVisible: Boolean)

    fun setErrorVisibility(isVisible: Boolean)
}
