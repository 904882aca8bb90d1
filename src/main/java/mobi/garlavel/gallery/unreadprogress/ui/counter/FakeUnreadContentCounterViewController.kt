package mobi.garlavel.gallery.unreadprogress.ui.counter

import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

/** A toolbar without the unread counter. */
class FakeUnreadContentCounterViewController @Inject constructor() : IUnreadContentCounterViewController {

    override fun bind(toolbar: Toolbar) {
    }

    override fun unbind() {
    }
}
