/*
 * Forwards BidMachine BannerView events to a mediation CustomEventBannerListener for
 * AppodealHeaderBiddingBannerAdapter, dropping any event that arrives after the adapter is
 * destroyed and reporting it as a soft failure. A load or a failure cancels the adapter's timeout
 * and records the creative-id outcome before mediation is notified; a load also passes the banner
 * for that record. An expired ad cancels the timeout and is reported as a failed load through
 * BannerNetworkExpiredException, without recording a failure bundle. Impressions and shows are
 * ignored, and clicks pass straight through.
 */
package com.google.mobileads

import co.`milavia`.bricks.SoftAssert

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.BannerLoadFailedException
import com.google.mobileads.fcbidding.BannerNetworkExpiredException

import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError

class AppodealBannerEventListener(private val headerBiddingBannerAdapter: AppodealHeaderBiddingBannerAdapter,
                                  private val listener: CustomEventBannerListener) : SimpleBannerListener() {
    override fun onAdLoaded(banner: BannerView) {
        if (headerBiddingBannerAdapter.isDestroyed) {
            SoftAssert.fail("Tried to onAdLoaded appodeal banner after invalidation")
            return
        }
        headerBiddingBannerAdapter.cancelTimeout()
        headerBiddingBannerAdapter.saveAdCreativeIdBundleSuccess(banner)
        listener.onAdLoaded(banner)
    }

    override fun onAdLoadFailed(banner: BannerView, error: BMError) {
        if (headerBiddingBannerAdapter.isDestroyed) {
            SoftAssert.fail("Tried to onAdLoadFailed appodeal banner after invalidation")
            return
        }
        headerBiddingBannerAdapter.cancelTimeout()
        headerBiddingBannerAdapter.saveAdCreativeIdBundleFailure()
        // The BMError's code and message are carried over unchanged into the mediation error.
        listener.onAdFailedToLoad(BannerLoadFailedException(error.code, error.message))
    }

    override fun onAdImpression(ad: BannerView) {
        // Empty implementation
    }

    override fun onAdShown(ad: BannerView) {
        // Empty implementation
    }

    override fun onAdClicked(banner: BannerView) {
        if (headerBiddingBannerAdapter.isDestroyed) {
            SoftAssert.fail("Tried to onAdClicked appodeal banner after invalidation")
            return
        }
        listener.onAdClicked()
    }

    override fun onAdExpired(banner: BannerView) {
        if (headerBiddingBannerAdapter.isDestroyed) {
            SoftAssert.fail("Tried to onAdExpired appodeal banner after invalidation")
            return
        }
        headerBiddingBannerAdapter.cancelTimeout()
        listener.onAdFailedToLoad(BannerNetworkExpiredException())
    }
}
