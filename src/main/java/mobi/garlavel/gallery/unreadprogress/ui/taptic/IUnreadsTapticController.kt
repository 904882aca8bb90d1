package mobi.garlavel.gallery.unreadprogress.ui.taptic

/**
 * A short vibration when the user has seen all unread contents.
 */
interface IUnreadsTapticController {

    fun attach()

    fun detach()
}
