package mobi.garlavel.profile.settings.vanilla

import android.view.View
import androidx.core.widget.NestedScrollView
import javax.inject.Inject

/** Scrolls the attached settings list so that an item stands at its top. */
class ItemScrollPresenter @Inject constructor() {

    private var scrollView: NestedScrollView? = null

    fun attach(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    /** Waits for the list's layout when the item has not been laid out yet. */
    fun scrollToItem(item: View) {
        val scrollView = scrollView ?: return
        scrollView.post { this.scrollView?.smoothScrollTo(0, item.top) }
    }

    fun detach() {
        scrollView = null
    }
}
