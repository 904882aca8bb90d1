package mobi.garlavel.gallery.unreadprogress.ui.tutorial

import android.os.Bundle
import android.view.ViewGroup

/**
 * The hint that explains the unread counter, shown over the feed after a few pages.
 */
interface IUnreadsTutorialController {

    fun attach(parent: ViewGroup)

    fun detach()

    fun onGalleryPagePassed()

    fun restoreState(savedInstanceState: Bundle?)

    fun saveState(outState: Bundle)
}
