/*
 * Adapts the shared sliding-panel presenter to the comments panel. The base class gets the pager
 * scroll and page-transform notifiers, the vertical-swipe criterion and the scrollable-child
 * helper. It asks this class only for a log tag and for a view holder over the panel's view. The
 * holder looks up the dim overlay, the recycler, the scrollable parent and the sliding-up layout
 * by ID. One instance exists per gallery scope.
 */
package mobi.garlavel.gallery_new.slidingpanels

import android.view.View
import androidx.appcompat.widget.GalleryRecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper
import mobi.garlavel.view.sliding.ScrollableParentLayout

@GalleryScope
class CommentsSlidePanelPresenter @Inject constructor(
    pagerScrollNotifier: NewPagerScrollNotifier,
    pageTransformNotifier: PageTransformNotifier,
    galleryVerticalSwipesCriterion: GalleryVerticalSwipesCriterion,
    scrollableChildViewHelper: GalleryScrollableChildViewHelper
) : SlidePanelPresenter(pagerScrollNotifier, pageTransformNotifier, galleryVerticalSwipesCriterion, scrollableChildViewHelper) {

    override fun getLogTag(): String = "Comments"

    /**
     * The base calls this with the panel's inflated view. The holder does not cache its views; it
     * looks them up again on every call.
     */
    override fun createViewHolder(view: View): SlidePanelViewHolder {
        return CommentsViewHolder(view)
    }

    private class CommentsViewHolder(view: View) : NewBaseControllerViewHolder(view), SlidePanelViewHolder {

        /**
         * containerView!! throws if the holder has no container view. Because the return types are
         * non-null, a layout missing one of these IDs fails at run time when that getter is
         * called.
         */
        override fun dim(): View = containerView!!.findViewById(R.id.dim)
        override fun recyclerView(): GalleryRecyclerView = containerView!!.findViewById(R.id.recycler_view)
        override fun scrollableParentLayout(): ScrollableParentLayout = containerView!!.findViewById(R.id.commentsLayout)
        override fun slidingUpPanelLayout(): SlidingUpPanelLayout = containerView!!.findViewById(R.id.bottomSlidingLayout)
    }
}
