/*
 * Forwards banner ad callbacks to the inner monetization event tracker under ad type "banner".
 * Creative and bid ids come from the callback's optional creative bundle and are null when it is
 * absent; network failures may also notify the ad blocker controller.
 */
package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener

import com.applovin.mediation.MaxError

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/**
 * Logs banner events without load timing: every tookMs is sent as 0.
 */
class MaxBannerAdAnalytics(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val adBlockerController: AdBlockerController
) : BannerAdListener {

    /**
     * Sends the same tier, creative and bid ids that onBannerLoaded logs.
     */
    override fun onBannerClicked(adAnalytics: AdAnalyticData) {
        adInnerEventsTracker.trackAdTapped(
            adType = "banner",
            tierName = adAnalytics.tierName,
            adId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
    }

    /**
     * Here the failure text is the error object's toString, not errorMessage, and no tier name is
     * sent.
     */
    override fun onBannerFailed(adAnalytics: AdAnalyticData) {
        adInnerEventsTracker.trackAdAttemptFailure(
            "banner",
            tookMs = 0,
            errorMessage = adAnalytics.error.toString(),
        )
    }

    /**
     * Each load logs two events, requested-ok and attempt-success, with identical fields.
     */
    override fun onBannerLoaded(adAnalytics: AdAnalyticData) {
        adInnerEventsTracker.trackAdRequestedOk(
            "banner",
            adAnalytics.tierName,
            tookMs = 0,
            adId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
        adInnerEventsTracker.trackAdAttemptSuccess(
            "banner",
            adAnalytics.tierName,
            tookMs = 0,
            adId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
    }

    override fun onBannerNetworkFailed(adAnalytics: AdAnalyticData) {
        val error = adAnalytics.error
        // Only a MaxError with code -1000 also reaches the ad blocker controller.
        if (error is MaxError && error.code == -1000) {
            adBlockerController.onAdFailed(errorCode = 4)
        }
        adInnerEventsTracker.trackAdAttemptFailure(
            "banner",
            tookMs = 0,
            errorMessage = adAnalytics.errorMessage,
        )
    }

    override fun onBannerShown(adAnalytics: AdAnalyticData) {
        // Impressions send no feed name or creative ids.
        adInnerEventsTracker.trackAdViewed("banner", adAnalytics.tierName, feedName = null)
    }

}
