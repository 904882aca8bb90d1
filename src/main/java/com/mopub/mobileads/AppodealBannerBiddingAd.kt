/*
 * Loads a banner whose auction was already won elsewhere: the MoPub view id from the local extras
 * selects a stored bidding result, whose banner request is loaded into a new BidMachine view.
 * onLoadBanner must run first, because it sets the creative id and the view that the load callback
 * later reports. BidMachine callbacks are forwarded to the MoPub banner listener. Load success and
 * failure callbacks that arrive after onInvalidate are logged and dropped.
 */
package com.mopub.mobileads

import android.content.Context
import co.`milavia`.bricks.AdLogger
import co.`milavia`.bricks.ads.headerbidding.results.BiddingResultsStorage
import io.bidmachine.banner.BannerListener
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.utils.BMError

/**
 * Bidding Ad for Appodeal Banner.
 */
internal class AppodealBannerBiddingAd : BaseCustomEventBanner(), BannerListener {

    private var bannerView: BannerView? = null
    private var creativeId: AppodealAdCreativeId? = null

    override fun onLoadBanner(context: Context, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        // The id is read from the local extras, not the server extras. If it is missing, not a
        // String or empty, the load fails with a configuration error and stops.
        val viewId = if (hasViewId(localExtras)) localExtras["MOPUB_VIEW_ID"] as String
        else {
            bannerListener!!.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // If no stored result exists for this view id, the load fails. Returning the Unit result
        // of onBannerFailed ends the method.
        val auctionResult = BiddingResultsStorage.getInstance().getResult(viewId) ?: return bannerListener!!.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)

        // The cast assumes the stored request is a BannerRequest. Any other type throws
        // ClassCastException.
        val request = auctionResult.adRequest as BannerRequest
        creativeId = AppodealAdCreativeId.fromAuctionResult(auctionResult.auctionResult)

        bannerView = BannerView(context)
        bannerView?.setListener(this)
        bannerView?.load(request)
    }

    /**
     * Check view id existence.
     */
    private fun hasViewId(serverExtras: Map<String, Any>): Boolean {
        val viewId = serverExtras["MOPUB_VIEW_ID"]
        // For example, an empty string or a non-String value under the key both yield false.
        return viewId != null && viewId is String && viewId.isNotEmpty()
    }

    override fun addRequiredServerExtras(requiredExtras: MutableList<String>) {
        // No extras are required.
    }

    override fun onInvalidate() {
        super.onInvalidate()
        creativeId = null
        // The view is destroyed before its reference is dropped, so the field cannot point at a
        // torn-down view.
        bannerView?.destroy()
        bannerView?.invalidate()
        bannerView = null
    }


    // AdListener

    override fun onAdLoaded(bannerView: BannerView) {
        if (isInvalidated) {
            AdLogger.log("Tried to load banner after invalidation");
            return
        }
        // The view reported is this object's field, not the callback parameter.
        bannerListener!!.onBannerLoaded(this.bannerView, creativeId)
    }

    override fun onAdImpression(bannerView: BannerView) = Unit

    override fun onAdClicked(bannerView: BannerView) {
        bannerListener!!.onBannerClicked()
    }

    override fun onAdLoadFailed(bannerView: BannerView, error: BMError) {
        if (isInvalidated) {
            AdLogger.log("Tried to error banner after invalidation");
            return
        }
        // For example, BMError.NoContent becomes NETWORK_NO_FILL. Any error not listed here
        // becomes UNSPECIFIED.
        val errorCode = when (error) {
            BMError.NoContent -> MoPubErrorCode.NETWORK_NO_FILL
            BMError.Internal -> MoPubErrorCode.NETWORK_INVALID_STATE
            BMError.TimeoutError -> MoPubErrorCode.NETWORK_TIMEOUT
            BMError.Server -> MoPubErrorCode.SERVER_ERROR
            BMError.IncorrectAdUnit -> MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
            else -> MoPubErrorCode.UNSPECIFIED
        }
        bannerListener!!.onBannerFailed(errorCode)
    }

    override fun onAdShown(bannerView: BannerView) = Unit
    override fun onAdExpired(bannerView: BannerView) = Unit
}
