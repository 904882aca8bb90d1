package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View
import javax.inject.Inject

/** A feed without the unread progress bar. */
class FakeUnreadProgressBarViewController @Inject constructor() : IUnreadProgressBarViewController {

    override fun attach(view: View) {
    }

    override fun detach() {
    }

    override fun getUnreadsViewHolderHeight(): Int = 0
}
