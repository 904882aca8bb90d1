/*
 * Gets one Facebook bidding-kit bid for a placement as an Observable. It waits for lazy
 * initialization of the FACEBOOK SDK and then FACEBOOK_BIDDING. Only after both does it subscribe
 * to the bid request on the ads io scheduler. The request reads a bidder token, builds a
 * FacebookBidder with the mapped format, and turns the callback into one bid plus completion, or
 * an error.
 */
package co.`milavia`.bricks.ads.headerbidding.providers

import android.content.Context
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.facebook.ads.BidderTokenProvider
import com.facebook.biddingkit.bidders.BidResponseCallback
import com.facebook.biddingkit.facebook.bidder.FacebookBidder
import com.facebook.biddingkit.gen.BidWithNotification
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import io.reactivex.Observable

internal class FacebookKeywordsProvider {

    enum class AdSizes {
        AD_SIZE_BANNER,
        AD_SIZE_NATIVE,
        AD_SIZE_MREC;

        /**
         * AD_SIZE_MREC maps to a 250-high banner format, while AD_SIZE_BANNER maps to the fixed
         * 320x50 format.
         */
        fun toFBSize(): FacebookAdBidFormat {
            return when (this) {
                AD_SIZE_BANNER -> FacebookAdBidFormat.BANNER_320_50
                AD_SIZE_NATIVE -> FacebookAdBidFormat.NATIVE
                AD_SIZE_MREC -> FacebookAdBidFormat.BANNER_HEIGHT_250
            }
        }
    }

    fun getKeywords(
        context: Context,
        appId: String,
        placementId: String,
        size: AdSizes,
        isTestMode: Boolean
    ): Observable<BidWithNotification> {

        // Nothing here runs until the concatMap below subscribes. The worker-thread assert holds
        // because that subscription uses subscribeOn(AdsSchedulers.io).
        val getKeywords = Observable.create<BidWithNotification> { emitter ->
            Assert.assertRunOnWorkedThread()

            // A fresh bidder token is read on each subscription.
            val bidderToken = BidderTokenProvider.getBidderToken(context)

            FacebookBidder
                .Builder(
                    appId,
                    placementId,
                    size.toFBSize(),
                    bidderToken
                )
                .setTestMode(isTestMode)
                .buildWithNotifier()
                .retrieveBidWithNotificationCompleted(object : BidResponseCallback {
                    override fun handleBidResponse(bidResponse: BidWithNotification?) {
                        // If the subscriber has already gone, a bid that arrives is reported as
                        // lost and nothing is emitted.
                        if (emitter.isDisposed) {
                            bidResponse?.notifyLoss()
                            return
                        }
                        // A null response is turned into an "empty bid" error, so the stream never
                        // completes without a value.
                        bidResponse?.let {
                            emitter.onNext(it)
                            emitter.onComplete()
                        } ?: emitter.tryOnError(FacebookException("empty bid"))
                    }

                    // tryOnError does not route the error to the global handler if the emitter is
                    // already disposed or terminated.
                    override fun handleBidResponseFailure(errorMessage: String?) {
                        emitter.tryOnError(FacebookException(errorMessage))
                    }
                })
        }

        // concatMap starts each stage only after the previous one emits, which keeps the two SDK
        // initializations and the bid request in this order.
        return LazyInitializationsController.INSTANCE
            .ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK)
            .concatMap {
                LazyInitializationsController.INSTANCE
                    .ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK_BIDDING)
            }
            .concatMap { getKeywords.subscribeOn(AdsSchedulers.io) }
    }

}
