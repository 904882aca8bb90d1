/*
 * Declares the banner lifecycle callbacks a listener can receive. Every method has an empty
 * default body, so an implementer overrides only the events it cares about. Most callbacks carry
 * one AdAnalyticData.
 */
package co.`milavia`.bricks.ads

import com.common.interfaces.AdCreativeIdBundle
import com.mopub.mobileads.events.BannerAdType

interface BannerAdListener {
    fun onBannerRequested(adAnalyticData: AdAnalyticData) {}

    fun onBannerCleared(adAnalyticData: AdAnalyticData) {}

    fun onBannerFailed(adAnalyticData: AdAnalyticData) {}

    fun onBannerLoaded(adAnalyticData: AdAnalyticData) {}

    fun onBannerGetPaid(adAnalyticData: AdAnalyticData) {}

    fun onBannerShown(adAnalyticData: AdAnalyticData) {}

    fun onBannerClicked(adAnalyticData: AdAnalyticData) {}

    fun onBannerExpanded(adAnalyticData: AdAnalyticData) {}

    fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {}

    fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {}

    fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {}

    fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {}

    fun onBannerKeywordsReceived(adAnalyticData: AdAnalyticData) {}

    fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData) {}

    /**
     * The two GeoEdge callbacks take separate arguments instead of AdAnalyticData. Their ad type
     * is a BannerAdType and their tier name is non-null.
     */
    fun onBannerGeoEdgeReported(adType: BannerAdType, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?, error: String?) {}

    fun onBannerGeoEdgeBlocked(adType: BannerAdType, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?, error: String?) {}
}
