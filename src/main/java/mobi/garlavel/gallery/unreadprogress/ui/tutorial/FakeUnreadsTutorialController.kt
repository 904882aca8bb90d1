/*
 * Each method of the unread tutorial contract is empty, so a feed injected with this
 * implementation shows no hint and saves or restores no state.
 */
package mobi.garlavel.gallery.unreadprogress.ui.tutorial

import android.os.Bundle
import android.view.ViewGroup
import javax.inject.Inject

class FakeUnreadsTutorialController @Inject constructor() : IUnreadsTutorialController {

    override fun attach(parent: ViewGroup) {
    }

    override fun detach() {
    }

    override fun onGalleryPagePassed() {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    override fun saveState(outState: Bundle) {
    }
}
