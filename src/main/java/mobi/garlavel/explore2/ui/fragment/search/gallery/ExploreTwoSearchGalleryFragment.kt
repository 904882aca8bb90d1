/*
 * A gallery screen that loads search results for one explore tab page by page. createIntent packs
 * the tab id, query, title, content id, content type and sort into parameters attached to an
 * Intent, and newInstance stores a Bundle as the fragment arguments. The requester sends each page
 * request with those parameters, the paging cursors and the limit. It hands each response to a
 * callback built for that request's direction. The query also serves as the tracking value, and
 * the title is added to the default toolbar decoration.
 */
package mobi.garlavel.explore2.ui.fragment.search.gallery

import android.content.Intent
import android.os.Bundle

import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.extension.toExploreTwoIntent
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.handler.ExploreTwoSearchGarlaVelFeedCallback
import mobi.garlavel.gallery.DefaultGalleryRequester
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class ExploreTwoSearchGalleryFragment : ExploreTwoGalleryFragment() {

    /**
     * Read again on every access. The `as` cast throws ClassCastException if getParams returns any
     * other parameter type.
     */
    private val searchParameters: ExploreTwoSearchGalleryParameters
        get() = getParams() as ExploreTwoSearchGalleryParameters

    override fun getTrackingCategory(): String = "explore_memes"

    override fun getTrackingValue(): String = searchParameters.query

    override fun getFromParam(): String = FROM_PARAM

    override fun createRequester(): GalleryRequester<*, GalleryFragment> = object : DefaultGalleryRequester<ActiveTab>(this) {

        // A fresh callback per request keeps the direction, so each result or error is reported
        // against the direction that asked for it.
        override fun createHandler(direction: Int): GarlaVelRestCallback<ActiveTab, GalleryFragment> = ExploreTwoSearchGarlaVelFeedCallback(direction)

        // prev and next are passed on unchanged and may be null. Along with limit, they come from
        // the base requester.
        override fun sendFeedRequest(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<ActiveTab, GalleryFragment>) {
            // feedTaskTag tags the request, and this fragment is passed as the request's owner
            // along with the stored search parameters.
            GarlaVelRestRequest.ExploreTwo.performSearchByTab(
                this@ExploreTwoSearchGalleryFragment,
                feedTaskTag,
                searchParameters.tabId,
                searchParameters.query,
                searchParameters.contentId,
                limit,
                prev,
                next,
                searchParameters.contentType,
                searchParameters.sort,
                handler
            )
        }
    }

    /**
     * Keeps the base decoration and only replaces its title with the one from the search
     * parameters.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().title(searchParameters.title)

    companion object {

        private const val FROM_PARAM = "from_param_unknown"

        // contentType and sort are optional and go into the parameters as given, null included.
        fun createIntent(
            tabId: Int,
            query: String,
            title: String,
            contentId: String,
            contentType: String?,
            sort: String?
        ): Intent = Intent().toExploreTwoIntent(
            Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY,
            ExploreTwoSearchGalleryParameters(
                tabId,
                query,
                title,
                contentId,
                contentType,
                sort
            )
        )

        // The Bundle is set as the arguments unchanged, and a null Bundle leaves the fragment
        // without arguments.
        fun newInstance(args: Bundle?): ExploreTwoSearchGalleryFragment {
            val exploreTwoSearchGalleryFragment = ExploreTwoSearchGalleryFragment()
            exploreTwoSearchGalleryFragment.arguments = args
            return exploreTwoSearchGalleryFragment
        }
    }
}
