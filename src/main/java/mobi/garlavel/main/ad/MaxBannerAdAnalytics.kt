package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener

import com.applovin.mediation.MaxError

import mobi.garlavel.analytics.inner.InnerAnalytic

/**
 * Logs banner events without load timing: every adLoadMillis is sent as 0.
 */
class MaxBannerAdAnalytics(
    private val analytics: InnerAnalytic,
    private val adBlockerController: AdBlockerController
) : BannerAdListener {

    override fun onBannerClicked(adAnalytics: AdAnalyticData) {
        analytics.innerEvents().trackAdTapped(
            adType = "banner",
            tierName = adAnalytics.tierName,
            distributorName = null,
            creativeId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
    }

    override fun onBannerFailed(adAnalytics: AdAnalyticData) {
        analytics.innerEvents().trackAdAttemptFailure(
            "banner",
            adLoadMillis = 0,
            networkName = null,
            errorMessage = adAnalytics.error.toString(),
        )
    }

    override fun onBannerLoaded(adAnalytics: AdAnalyticData) {
        analytics.innerEvents().trackAdRequestedOk(
            "banner",
            adAnalytics.tierName,
            adLoadMillis = 0,
            distributorName = null,
            creativeId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
        analytics.innerEvents().trackAdAttemptSuccess(
            "banner",
            adAnalytics.tierName,
            adLoadMillis = 0,
            networkName = null,
            creativeId = adAnalytics.adCreativeIdBundle?.adCreativeId,
            bidId = adAnalytics.adCreativeIdBundle?.adBidId
        )
    }

    override fun onBannerNetworkFailed(adAnalytics: AdAnalyticData) {
        val error = adAnalytics.error
        // Only a MaxError with code -1000 is forwarded to the ad-blocker controller; other network
        // failures are only tracked.
        if (error is MaxError && error.code == -1000) {
            adBlockerController.onAdFailed(errorCode = 4)
        }
        // Network failures are recorded as attempt failures, the same event onBannerFailed sends.
        analytics.innerEvents().trackAdAttemptFailure(
            "banner",
            adLoadMillis = 0,
            networkName = null,
            errorMessage = adAnalytics.errorMessage,
        )
    }

    override fun onBannerShown(adAnalytics: AdAnalyticData) {
        analytics.innerEvents().trackBannerAdViewed("banner", adAnalytics.tierName, pageName = null)
    }

}
