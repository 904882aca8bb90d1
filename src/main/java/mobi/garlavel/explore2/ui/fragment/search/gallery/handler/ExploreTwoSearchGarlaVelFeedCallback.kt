/*
 * Handles the outcome of one search-by-tab feed request for a GalleryFragment. Each outcome is
 * forwarded to the fragment with the direction given at construction, and every handler ends by
 * hiding the loading indicator. The handlers differ in order: errors call the base first, network
 * errors notify the fragment first, and error responses reach the base only when the fragment does
 * not take them.
 */
package mobi.garlavel.explore2.ui.fragment.search.gallery.handler

import co.`milavia`.bricks.nets.NetError

import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.callbacks.GalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.retrofit.RestResponse

class ExploreTwoSearchGarlaVelFeedCallback(private val direction: Int) : GalleryFailoverGarlaVelCallback<ActiveTab>() {

    override fun onError(target: GalleryFragment) {
        super.onError(target)
        target.onFeedError(direction)
        target.hideLoading()
    }

    override fun onNetError(target: GalleryFragment, error: NetError) {
        target.onFeedNetError(direction, error)
        super.onNetError(target, error)
        target.hideLoading()
    }

    override fun onErrorResponse(target: GalleryFragment, status: Int, errorData: GarlaVelRestError?) {
        // A true return means the fragment handled the response itself, so the base default
        // handling is skipped.
        if (!target.onFeedErrorResponse(direction, status, errorData)) {
            super.onErrorResponse(target, status, errorData)
        }
        target.hideLoading()
    }

    override fun onSuccessResponse(target: GalleryFragment, status: Int, restResponse: RestResponse<ActiveTab>) {
        // The base handling runs before the feed update, so anything it does comes before the
        // fragment sees new data.
        super.onSuccessResponse(target, status, restResponse)
        // Only the third component is used. An empty list still updates with an empty feed.
        // Otherwise only the first tab's feed is used, cast to GarlaVelFeed.
        val (_, _, data) = restResponse.data
        if (data.isEmpty()) {
            target.onFeedUpdated(direction, GarlaVelFeed())
        } else {
            // The `as` cast throws ClassCastException if the first tab holds a feed of another
            // type.
            target.onFeedUpdated(direction, data[0].feed as GarlaVelFeed)
        }
        target.hideLoading()
    }
}
