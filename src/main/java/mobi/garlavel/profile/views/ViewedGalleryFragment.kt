/*
 * Shows the views feed as a gallery, with a back-arrow toolbar. The gallery base class asks the
 * requester for pages. The requester has the view model load a page, then bridges the view model's
 * LiveData for the same tag into the base class's REST callback, observed for the view's
 * lifecycle. isRunningTask asks the view model whether a tag is loading, which lets the base class
 * see a request in flight.
 */
package mobi.garlavel.profile.views

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.views.model.ViewsViewModel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.util.livedata.LiveDataSubscriberBridge

class ViewedGalleryFragment : GalleryFragment() {

    @Inject
    lateinit var viewModel: ViewsViewModel

    override fun createRequester(): GalleryRequester<*, GalleryFragment> {
        return object : GarlaVelFeedGalleryRequester(this) {

            override fun sendFeedRequest(
                prev: String?,
                next: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
            ) {
                val bridge = LiveDataSubscriberBridge(
                    this@ViewedGalleryFragment, handler
                )
                // Load and observe must use the same tag, so that the bridge reads the feed this
                // call requested. The prev and next paging cursors are passed through unchanged.
                viewModel.loadViewsFeed("VIEWED_GALLERY_TAG", prev, next)
                bridge.observe(viewLifecycleOwner, viewModel.getViewsFeed("VIEWED_GALLERY_TAG"))
            }
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .showTitle(true)
            .title(getString(R.string.activity_viewed))
            .navIconRes(R.drawable.arrow_back)
            .customLayoutRes(null)
            .state(ToolbarState.BACK)
    }

    override fun isRunningTask(tag: String): Boolean {
        return viewModel.isLoading(tag)
    }

    override fun getFromParam(): String = "reads"

    override fun getTrackingCategory(): String = "reads"

    companion object {
        fun newInstance(args: Bundle?): ViewedGalleryFragment {
            val fragment = ViewedGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
