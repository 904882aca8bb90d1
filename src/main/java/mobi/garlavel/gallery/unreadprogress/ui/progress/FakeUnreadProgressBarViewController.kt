package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View
import mobi.garlavel.orm.model.Counters
import javax.inject.Inject

/** A feed without the unread progress bar. */
class FakeUnreadProgressBarViewController @Inject constructor() : IUnreadProgressBarViewController {

    override fun attach(view: View) {
    }

    override fun detach() {
    }

    override fun onCountersUpdated(countersData: Counters) {
    }

    override fun getUnreadsViewHolderHeight(): Int = 0
}
