/*
 * Handles the outcome of one search-by-tab feed request for a NewGalleryFragment, with the same
 * order of steps as the GalleryFragment callback. General errors call the base before notifying
 * the fragment, while network errors notify the fragment first. An error response reaches the base
 * only when the fragment returns false, and every path ends with hideLoading.
 */
package mobi.garlavel.explore2.ui.fragment.search.gallery.handler

import co.`milavia`.bricks.nets.NetError

import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.callbacks.NewGalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.RestResponse

class NewExploreTwoSearchGarlaVelFeedCallback(private val direction: Int) : NewGalleryFailoverGarlaVelCallback<ActiveTab>() {

    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.onFeedError(direction)
        target.hideLoading()
    }

    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        // The fragment is told about the network error before the base handling runs, which is the
        // reverse of onError.
        target.onFeedNetError(direction, error)
        super.onNetError(target, error)
        target.hideLoading()
    }

    override fun onErrorResponse(target: NewGalleryFragment, status: Int, errorData: GarlaVelRestError?) {
        // If the fragment returns true, the base handling is skipped completely, but the loading
        // indicator is still hidden.
        if (!target.onFeedErrorResponse(direction, status, errorData)) {
            super.onErrorResponse(target, status, errorData)
        }
        target.hideLoading()
    }

    override fun onSuccessResponse(target: NewGalleryFragment, status: Int, restResponse: RestResponse<ActiveTab>) {
        super.onSuccessResponse(target, status, restResponse)
        // Only the third component matters. Empty data produces an empty GarlaVelFeed so the page
        // still settles. Otherwise the first tab's feed is cast to GarlaVelFeed.
        val (_, _, data) = restResponse.data
        if (data.isEmpty()) {
            target.onFeedUpdated(direction, GarlaVelFeed())
        } else {
            // If the first tab's feed is not a GarlaVelFeed, the cast throws.
            target.onFeedUpdated(direction, data[0].feed as GarlaVelFeed)
        }
        target.hideLoading()
    }
}
