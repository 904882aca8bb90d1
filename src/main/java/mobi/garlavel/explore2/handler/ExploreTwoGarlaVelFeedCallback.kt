/*
 * Forwards the outcome of an explore feed request to a GalleryFragment, tagging each call with the
 * direction given at construction. Every handler ends by hiding the fragment's loading indicator,
 * whichever path was taken. For network errors and error responses the fragment's handler runs
 * first. Generic errors and successes run the superclass first and then notify the fragment.
 */
package mobi.garlavel.explore2.handler

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.callbacks.GalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.RestResponse

class ExploreTwoGarlaVelFeedCallback(private val direction: Int) : GalleryFailoverGarlaVelCallback<Data<GarlaVel, GarlaVelList>>() {

    override fun onError(target: GalleryFragment) {
        super.onError(target)
        target.onFeedError(direction)
        target.hideLoading()
    }

    override fun onNetError(target: GalleryFragment, error: NetError) {
        // A true return means the fragment handled the error itself, so the superclass fallback is
        // skipped. The same rule applies to error responses.
        if (!target.onFeedNetError(direction, error)) {
            super.onNetError(target, error)
        }

        target.hideLoading()
    }

    override fun onErrorResponse(target: GalleryFragment, statusCode: Int, errorData: GarlaVelRestError?) {
        if (!target.onFeedErrorResponse(direction, statusCode, errorData)) {
            super.onErrorResponse(target, statusCode, errorData)
        }

        target.hideLoading()
    }

    override fun onSuccessResponse(target: GalleryFragment, statusCode: Int, response: RestResponse<Data<GarlaVel, GarlaVelList>>) {
        super.onSuccessResponse(target, statusCode, response)
        target.onFeedUpdated(direction, response.data.feed as GarlaVelFeed)
        target.hideLoading()
    }
}
