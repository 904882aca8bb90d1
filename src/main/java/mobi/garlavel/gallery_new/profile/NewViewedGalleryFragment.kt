/*
 * Feeds the new gallery pager with the contents the user has viewed. Each page request asks
 * ViewsViewModel to load the page between the prev and next cursors under the viewed-gallery tag.
 * A bridge then passes that tag's LiveData on to the pager's callback. The toolbar shows a back
 * arrow with the "viewed" title, and tracking uses the "reads" category.
 */
package mobi.garlavel.gallery_new.profile

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.views.model.ViewsViewModel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.util.livedata.LiveDataSubscriberBridge

/**
 * The new pager over the contents the user has viewed (the older profile.views.ViewedGalleryFragment's
 * twin): the feed comes from [ViewsViewModel], handed to the gallery's handler by a
 * [LiveDataSubscriberBridge].
 */
class NewViewedGalleryFragment : NewGalleryFragment() {

    @Inject
    lateinit var viewModel: ViewsViewModel

    override fun sendFeedRequest(
        prev: String?,
        next: String?,
        limit: Int,
        callback: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
    ) {
        val bridge = LiveDataSubscriberBridge<GarlaVelFeed, NewGalleryFragment>(this, callback)
        viewModel.loadViewsFeed(ViewsViewModel.VIEWED_GALLERY_TAG, prev, next)
        // Observing with viewLifecycleOwner ends delivery when the fragment's view is destroyed.
        // It also means a request must only be sent while the view exists, since the owner is
        // unavailable otherwise.
        bridge.observe(viewLifecycleOwner, viewModel.getViewsFeed(ViewsViewModel.VIEWED_GALLERY_TAG))
    }

    /**
     * Keeps the parent's toolbar settings and changes only the title, the back-arrow icon, the
     * custom layout (removed) and the BACK state.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .showTitle(true)
            .title(getString(R.string.activity_viewed))
            .navIconRes(R.drawable.arrow_back)
            .customLayoutRes(null)
            .state(ToolbarState.BACK)
    }

    override fun getTrackingCategory(): String = "reads"
}
