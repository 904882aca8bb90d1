package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.view.View
import mobi.garlavel.orm.model.Counters

/**
 * The bar over a feed that shows how much of its unread contents the user has seen.
 */
interface IUnreadProgressBarViewController {

    fun attach(view: View)

    fun detach()

    /** The user's counters changed (the unread contents among them). */
    fun onCountersUpdated(countersData: Counters)

    /** The height the bar takes above the feed's pages, 0 when it isn't shown. */
    fun getUnreadsViewHolderHeight(): Int
}
