package mobi.garlavel.view.sliding

import android.view.View
import com.sothree.slidinguppanel.ScrollableViewHelper
import javax.inject.Inject

/**
 * Tells a sliding panel whether the scrollable view inside it (a list of comments, say) is
 * scrolled away from the edge the panel would be dragged from. Any view that scrolls vertically
 * counts, the androidx lists included, which the library's own helper does not know.
 */
class GalleryScrollableChildViewHelper @Inject constructor() : ScrollableViewHelper() {

    /**
     * 0 when the view is at the edge (the panel may take the drag), 1 while it can still scroll
     * that way.
     */
    override fun getScrollableViewScrollPosition(scrollableView: View?, isSlidingUp: Boolean): Int {
        if (scrollableView == null) {
            return 0
        }
        val direction = if (isSlidingUp) -1 else 1
        return if (scrollableView.canScrollVertically(direction)) 1 else 0
    }
}
