/*
 * Shows a paged gallery feed for one compilation and content pair, taken from the fragment
 * arguments. The arguments are read lazily into ExploreItemParams. galleryParameters narrows them
 * to ExploreTwoGalleryParameters, and the requester, toolbar and tracking methods all read from
 * it. createIntent builds the launch intent that carries those parameters, and newInstance
 * attaches a Bundle so the lazy lookup can find them. Each feed page is fetched with prev/next
 * cursors and handled by a callback created for its paging direction.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.content

import android.content.Intent
import android.os.Bundle

import mobi.garlavel.R
import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.explore2.extension.toExploreTwoIntent
import mobi.garlavel.explore2.handler.ExploreTwoGarlaVelFeedCallback
import mobi.garlavel.gallery.DefaultGalleryRequester
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.gallery.explore.ExploreItemParams
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

open class ExploreTwoGalleryFragment : GalleryFragment() {
    /**
     * Resolved once, on first access. requireArguments throws if no arguments were set, and the !!
     * throws if the "ExploreItemParams" key is absent, so arguments must be attached before any
     * getter below runs.
     */
    private val exploreItemParams: ExploreItemParams by lazy {
        requireArguments().getParcelable<ExploreItemParams>("ExploreItemParams")!!
    }

    protected fun getParams(): ExploreItemParams {
        return exploreItemParams
    }

    /**
     * This is null when the arguments hold another ExploreItemParams subtype. The toolbar
     * tolerates that with an empty title, but the feed request and tracking methods use !! and
     * throw.
     */
    private val galleryParameters: ExploreTwoGalleryParameters?
        get() = getParams() as? ExploreTwoGalleryParameters

    override fun createRequester(): GalleryRequester<*, GalleryFragment> {
        return object : DefaultGalleryRequester<Data<GarlaVel, GarlaVelList>>(this) {
            override fun createHandler(direction: Int): GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, GalleryFragment> {
                return ExploreTwoGarlaVelFeedCallback(direction)
            }

            /**
             * Runs for each page request. The prev and next cursors and the page size are passed
             * through unchanged, together with the fragment's feedTaskTag.
             */
            override fun sendFeedRequest(
                prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, GalleryFragment>
            ) {
                GarlaVelRestRequest.ExploreTwo.getCompilationsByIdAndContent(
                    this@ExploreTwoGalleryFragment,
                    this@ExploreTwoGalleryFragment.feedTaskTag,
                    galleryParameters!!.compilationId,
                    galleryParameters!!.contentId,
                    limit,
                    prev,
                    next,
                    handler
                )
            }
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .showTitle(true)
            .title(galleryParameters?.title ?: "")
            .navIconRes(R.drawable.arrow_back)
            .customLayoutRes(null)
            .state(ToolbarState.BACK)
    }

    /**
     * For compilation id "abc" this returns "channel:abc".
     */
    override fun getFromParam(): String {
        return "channel:" + galleryParameters!!.compilationId
    }

    override fun getTrackingValue(): String {
        return galleryParameters!!.compilationId
    }

    override fun showSmilesByDefault(): Boolean {
        return true
    }

    override fun unsmileAvailable(): Boolean {
        return true
    }

    override fun getTrackingCategory(): String {
        return "channel"
    }

    companion object {
        fun createIntent(compilationId: String, contentId: String, title: String): Intent {
            return Intent().toExploreTwoIntent(
                Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY,
                ExploreTwoGalleryParameters(compilationId, contentId, title)
            )
        }

        fun newInstance(args: Bundle?): ExploreTwoGalleryFragment {
            val fragment = ExploreTwoGalleryFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
