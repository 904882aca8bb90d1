/*
 * Gallery screen that pages through a geo feed limited to a set of content ids passed in its
 * arguments. newInstance attaches the caller's Bundle, onCreate reads the CONTENT_IDS string from
 * it into contentIds, and the requester built in createRequester sends that string with the paging
 * cursors and limit to getNewGeoFeed on every feed request. The toolbar shows a fixed title and a
 * back arrow.
 */
package mobi.garlavel.map.gallery

import android.os.Bundle

import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class GeoFeedFragment : GalleryFragment() {

    /**
     * Read by every feed request, so it has to be set in onCreate before any request is sent or
     * the lateinit access throws.
     */
    private lateinit var contentIds: String

    override fun createRequester(): GalleryRequester<*, GalleryFragment> {
        return object : GarlaVelFeedGalleryRequester(this) {

            override fun sendFeedRequest(
                prevCursor: String?,
                nextCursor: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>
            ) {
                GarlaVelRestRequest.Feeds.getNewGeoFeed(
                    this@GeoFeedFragment,
                    this@GeoFeedFragment.feedTaskTag,
                    limit,
                    prevCursor,
                    nextCursor,
                    contentIds,
                    handler
                )
            }
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .showTitle(true)
            .title(getString(R.string.map_geo_feed_title))
            .navIconRes(R.drawable.arrow_back)
            .customLayoutRes(null)
            .state(ToolbarState.BACK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the fragment has no arguments or the bundle lacks a CONTENT_IDS string,
        // so callers of newInstance must put that key in args.
        contentIds = arguments!!.getString(CONTENT_IDS)!!
    }

    /**
     * The tracking category and the from value below are both the fixed string geo.
     */
    override fun getTrackingCategory(): String {
        return "geo"
    }

    override fun getFromParam(): String {
        return "geo"
    }

    companion object {
        const val TAG = "GeoFeedFragment"
        /**
         * Bundle key under which callers store the content ids string read in onCreate.
         */
        const val CONTENT_IDS = "mobi.garlavel.map.gallery.GeoFeedFragment.CONTENT_IDS"

        fun newInstance(args: Bundle): GeoFeedFragment {
            val fragment = GeoFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
