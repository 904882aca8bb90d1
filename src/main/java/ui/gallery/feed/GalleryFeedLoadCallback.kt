/*
 * Routes feed request outcomes to NewGalleryFragment, tagging each one with the direction given at
 * construction. Every outcome path ends with onFeedRequestFinished, after the outcome-specific
 * handling and, where it is made, the base class call. On success, the first item's feed is
 * delivered, or an empty feed when there are no items.
 */
package ui.gallery.feed

import mobi.garlavel.gallery_new.callbacks.GalleryFeedCallback
import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.rest.content.FeedResponseData
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.RestResponse

class GalleryFeedLoadCallback(
    private val direction: Int,
) : GalleryFeedCallback<FeedResponseData>() {
    public override fun onError(target: NewGalleryFragment) {
        super.onError(target)
        target.onFeedError(direction)
        target.onFeedRequestFinished()
    }

    public override fun onErrorResponse(target: NewGalleryFragment, statusCode: Int, error: GarlaVelRestError?) {
        // The fragment gets the first chance to handle the error. The base handler runs only when
        // the fragment returns false.
        if (!target.handleFeedErrorResponse(direction, statusCode, error)) {
            super.onErrorResponse(target, statusCode, error)
        }
        target.onFeedRequestFinished()
    }

    public override fun onNetError(target: NewGalleryFragment, error: NetError) {
        // Unlike onError, here the fragment is notified before the base handler runs.
        target.onFeedNetError(direction, error)
        super.onNetError(target, error)
        target.onFeedRequestFinished()
    }

    public override fun onSuccessResponse(target: NewGalleryFragment, statusCode: Int, responseData: RestResponse<FeedResponseData>) {
        super.onSuccessResponse(target, statusCode, responseData)
        val items = responseData.data.items
        if (items.isEmpty()) {
            // An empty item list still reports a load, with a new empty GarlaVelFeed, so the
            // fragment always receives a result.
            target.onFeedLoaded(direction, GarlaVelFeed())
        } else {
            // Only the first item's feed is used. The cast throws if that feed is not a
            // GarlaVelFeed.
            val feed = items.get(0).feed
            target.onFeedLoaded(direction, feed as GarlaVelFeed)
        }
        // Called last, after onFeedLoaded, which matches the order on each error path.
        target.onFeedRequestFinished()
    }
}
