/*
 * Loads a Facebook banner from a won header-bidding response. onLoadBanner reads the view id from
 * local extras and asks FacebookBidResponseManager for the winning banner bid. It then waits for
 * Facebook SDK initialization and, on the main thread, loads a FacebookCommonBannerAd with the bid
 * payload, with this class registered as its AdListener. Facebook callbacks become notifyBanner*
 * calls, and the bid's creative id is reported on load. onInvalidate cancels a pending
 * initialization and invalidates the banner, and callbacks that arrive after invalidation are only
 * logged.
 */
package com.mopub.mobileads

import android.content.Context
import co.`milavia`.bricks.AdLogger.log
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.headerbidding.cache.FacebookBidResponseManager
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.safeDispose
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.biddingkit.gen.BidWithNotification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FacebookBannerBiddingAd : BaseCustomEventBanner(), AdListener {

    /**
     * Subscription to SDK initialization. It is disposed before resubscribing and in onInvalidate,
     * so a late initialization cannot start a load on a discarded banner.
     */
    private var bidDisposable: Disposable? = null

    private var bannerAd: FacebookCommonBannerAd? = null

    /**
     * Taken from the bid at the start of each load, or null when there is no bid, and passed to
     * notifyBannerLoaded.
     */
    private var creativeId: FacebookAdCreativeId? = null

    override fun onLoadBanner(
        context: Context,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    ) {
        if (isInvalidated) {
            log("Tried to load banner after invalidation")
            return
        }

        if (localExtras.hasViewId()) {
            val viewId = localExtras["MOPUB_VIEW_ID"] as String
            // A null result means no winning bid for this view, and the load fails with
            // ADAPTER_CONFIGURATION_ERROR.
            val bidResponse = FacebookBidResponseManager.responseWin(BidResponseManager.AdInfo(viewId, adType = BidResponseManager.AdType.BANNER))
            this.creativeId = bidResponse?.let { FacebookAdCreativeId.fromBidResponse(it) }

            if (bidResponse != null) {
                val payload = bidResponse.payload
                // Drops any earlier subscription so that a repeated load cannot trigger two banner
                // loads.
                bidDisposable.safeDispose()
                bidDisposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loadBannerAd(context, bidResponse, payload) }, { notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR) })
            } else {
                notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            }
        } else {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
        }
    }

    override fun addRequiredServerExtras(requiredServerExtras: MutableList<String>) {}

    internal fun loadBannerAd(context: Context, bidResponse: BidWithNotification, payload: String) {
        bannerAd = FacebookCommonBannerAd()
        // Loads a banner of height 50, with this object receiving onAdLoaded, onError and
        // onAdClicked.
        bannerAd!!.loadAd(
            context,
            bidResponse.placementId,
            payload,
            AdSize.BANNER_HEIGHT_50,
            this
        )
    }

    override fun onInvalidate() {
        super.onInvalidate()

        bidDisposable.safeDispose()
        bannerAd?.invalidate()
        bannerAd = null
    }

    override fun onAdClicked(ad: Ad) {
        notifyBannerClicked()
    }

    override fun onLoggingImpression(ad: Ad) {}

    override fun onAdLoaded(ad: Ad) {
        if (isInvalidated) {
            log("Tried to load banner after invalidation")
        } else {
            // bannerAd was assigned in loadBannerAd before loadAd was called.
            notifyBannerLoaded(bannerAd!!.facebookBanner, creativeId)
        }
    }

    /**
     * Maps errors as follows: NO_FILL becomes NETWORK_NO_FILL, INTERNAL_ERROR becomes
     * NETWORK_INVALID_STATE, and every other error becomes UNSPECIFIED.
     */
    override fun onError(ad: Ad, error: AdError) {
        if (isInvalidated) {
            log("Tried to error banner after invalidation")
        } else if (error == AdError.NO_FILL) {
            notifyBannerFailed(MoPubErrorCode.NETWORK_NO_FILL)
        } else if (error == AdError.INTERNAL_ERROR) {
            notifyBannerFailed(MoPubErrorCode.NETWORK_INVALID_STATE)
        } else {
            notifyBannerFailed(MoPubErrorCode.UNSPECIFIED)
        }
    }

    /**
     * Returns true only for a non-empty String, so the cast in onLoadBanner cannot fail. A missing
     * key, an empty string or an Integer all return false.
     */
    private fun Map<String, Any?>.hasViewId(): Boolean {
        val o: Any? = this["MOPUB_VIEW_ID"]
        return o is String && o.isNotEmpty()
    }
}
