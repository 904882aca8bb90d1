/*
 * Shows a gallery of content found by searching for one tag. The base ExploreItemGalleryFragment
 * gets its requester from createRequester, and that requester loads each page through
 * searchContentByTag using the fragment's tag, page limit and prev/next cursors. The other
 * overrides give the base class its source string, tracking values and title.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.content

import android.os.Bundle
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryRequester
import mobi.garlavel.gallery.explore.ExploreItemGalleryFragment
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.TagUtils

class ExploreTwoTagGalleryFragment : ExploreItemGalleryFragment<TagParams>() {

    override fun createRequester(): GalleryRequester<*, GalleryFragment> {
        return object : GarlaVelFeedGalleryRequester(this) {
            override fun sendFeedRequest(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>) {
                // prev and next are passed on unchanged, so the requester that calls this decides
                // which page is loaded.
                GarlaVelRestRequest.Search.searchContentByTag(this@ExploreTwoTagGalleryFragment, feedTaskTag, params.tag, limit, prev, next, handler)
            }
        }
    }

    /**
     * A tag of cats yields tag:cats.
     */
    override fun getFromParam() = "tag:${params.tag}"

    /**
     * A null search query is tracked as an empty string.
     */
    override fun getTrackingValue() = params.searchQuery.orEmpty()

    override fun getParamTitle(): String? = TagUtils.hashtag(params.tag)

    override fun getTrackingCategory(): String = "explore_tags"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(args: Bundle?): ExploreTwoTagGalleryFragment {
            return ExploreTwoTagGalleryFragment().apply { arguments = args }
        }
    }
}
