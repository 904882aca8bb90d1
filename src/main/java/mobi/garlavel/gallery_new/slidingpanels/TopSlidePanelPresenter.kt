/*
 * Supplies the top sliding panel for the gallery by passing its injected scroll, page-transform,
 * vertical-swipe and scrollable-child dependencies straight to SlidePanelPresenter. It fills in
 * only two hooks of the base class: a log tag and a view holder. The view holder finds the panel's
 * dim overlay, recycler view, scrollable parent layout and sliding layout by id.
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
class TopSlidePanelPresenter @Inject constructor(
    pagerScrollNotifier: NewPagerScrollNotifier,
    pageTransformNotifier: PageTransformNotifier,
    galleryVerticalSwipesCriterion: GalleryVerticalSwipesCriterion,
    scrollableChildViewHelper: GalleryScrollableChildViewHelper
) : SlidePanelPresenter(pagerScrollNotifier, pageTransformNotifier, galleryVerticalSwipesCriterion, scrollableChildViewHelper) {

    override fun getLogTag(): String = "Summary"

    override fun createViewHolder(view: View): SlidePanelViewHolder {
        return SummaryViewHolder(view)
    }


    private class SummaryViewHolder(view: View) : NewBaseControllerViewHolder(view), SlidePanelViewHolder {

        /**
         * Each lookup dereferences containerView with !!, so calling one before the holder has a
         * container view throws a NullPointerException. Results are not cached, so every call runs
         * findViewById again.
         */
        override fun dim(): View = containerView!!.findViewById(R.id.dim)
        override fun recyclerView(): GalleryRecyclerView = containerView!!.findViewById(R.id.recycler_view)
        override fun scrollableParentLayout(): ScrollableParentLayout = containerView!!.findViewById(R.id.topPanelLayout)
        override fun slidingUpPanelLayout(): SlidingUpPanelLayout = containerView!!.findViewById(R.id.slidingLayout)
    }
}
