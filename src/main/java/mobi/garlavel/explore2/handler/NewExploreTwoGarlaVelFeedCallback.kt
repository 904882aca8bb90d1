/*
 * Does the same job as the older gallery callback, but for NewGalleryFragment, and passes the feed
 * through without a cast. Each handler ends with hideLoading. Network errors and error responses
 * reach the superclass only when the fragment's handler returns false. Generic errors and
 * successes call the superclass before the fragment.
 */
package mobi.garlavel.explore2.handler

import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.explore2.dto.Data
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.callbacks.NewGalleryFailoverGarlaVelCallback
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList
import mobi.garlavel.rest.retrofit.RestResponse

class NewExploreTwoGarlaVelFeedCallback(private val direction: Int) : NewGalleryFailoverGarlaVelCallback<Data<GarlaVel, GarlaVelList>>() {

    override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.onFeedError(direction)
        target.hideLoading()
    }

    override fun onNetError(target: NewGalleryFragment, error: NetError) {
        // The fragment gets first say. Returning false hands the error to the superclass failover
        // handling.
        if (!target.onFeedNetError(direction, error)) {
            super.onNetError(target, error)
        }

        target.hideLoading()
    }

    override fun onErrorResponse(target: NewGalleryFragment, statusCode: Int, errorData: GarlaVelRestError?) {
        if (!target.onFeedErrorResponse(direction, statusCode, errorData)) {
            super.onErrorResponse(target, statusCode, errorData)
        }

        target.hideLoading()
    }

    override fun onSuccessResponse(target: NewGalleryFragment, statusCode: Int, response: RestResponse<Data<GarlaVel, GarlaVelList>>) {
        super.onSuccessResponse(target, statusCode, response)
        // The direction from the constructor tells the fragment which way the feed was extended.
        target.onFeedUpdated(direction, response.data.feed)
        target.hideLoading()
    }
}
