/*
 * Adapts AppLovin MAX banner callbacks into calls on BannerAdManagerBase. Callbacks that need an
 * ad report a null ad through MaxBannerManager.reportMaxAdNull and stop there. The tier name
 * combines the network name with a tag that marks bidding ads. Failures carry only the error and
 * its message, never a view.
 */
package co.`milavia`.bricks.ads

import co.`milavia`.bricks.ads.maxbanner.MaxBannerManager
import co.`milavia`.bricks.ads.maxbanner.MaxCreativeId

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxBannerListener(private val manager: BannerAdManagerBase) : MaxAdViewAdListener {
    override fun onAdExpanded(ad: MaxAd?) {}
    /**
     * Expand, display and collapse events are not forwarded to the manager.
     */
    override fun onAdDisplayed(ad: MaxAd?) {}
    override fun onAdCollapsed(ad: MaxAd?) {}

    override fun onAdClicked(ad: MaxAd?) {
        // reportMaxAdNull's result is returned, so nothing after this line runs for a null ad.
        if (ad == null) return MaxBannerManager.reportMaxAdNull()

        // Example: a bidding ad from network N yields the tier name "N MAX HB Banner", and a
        // non-bidding one yields "N MAX Banner".
        val tag = if (MaxBannerManager.isBiddingAdvertise(ad)) "MAX HB Banner" else "MAX Banner"
        val analyticsTag = "${ad.networkName} $tag"

        manager.onBannerClicked(AdAnalyticData(
            view = MaxBannerManager.getAdView(ad),
            adType = "banner",
            tierName = analyticsTag,
            adCreativeIdBundle = MaxCreativeId(ad.revenue, ad.creativeId),
        ))
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        // With no view set, a logger keyed by view files this under the shared null-view entry.
        val data = AdAnalyticData(errorMessage = error?.message, error = error)
        manager.dispatchBannerFailed(data)
    }

    override fun onAdHidden(ad: MaxAd?) {
        if (ad == null) return MaxBannerManager.reportMaxAdNull()

        val data = AdAnalyticData(
            view = MaxBannerManager.getAdView(ad),
        )
        manager.dispatchBannerCleared(data)
    }

    /**
     * The ad unit id is not passed on. Only the error and its message reach the manager.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        val data = AdAnalyticData(errorMessage = error?.message, error = error)
        manager.onBannerNetworkFailed(data)
    }

    override fun onAdLoaded(ad: MaxAd?) {
        if (ad == null) return MaxBannerManager.reportMaxAdNull()

        val tag = if (MaxBannerManager.isBiddingAdvertise(ad)) "MAX HB Banner" else "MAX Banner"
        val analyticsTag = "${ad.networkName} $tag"

        val data = AdAnalyticData(
            view = MaxBannerManager.getAdView(ad),
            adType = "banner",
            tierName = analyticsTag,
            adCreativeIdBundle = MaxCreativeId(ad.revenue, ad.creativeId),
        )
        manager.onBannerLoaded(data)
    }
}
