/*
 * Turns each MAX banner revenue callback into an impression report and a banner-shown event for
 * the banner manager. Null ads and negative revenue are screened out first.
 */
package co.`milavia`.bricks.ads

import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener
import co.`milavia`.bricks.ads.maxbanner.MaxBannerManager
import co.`milavia`.bricks.ads.maxbanner.MaxCreativeId
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

internal class MaxImpressionListener(
    private val manager: BannerAdManagerBase,
    private val impressionListener: InnerMaxImpressionListener,
    private val wrongRevenueTracker: WrongRevenueTracker
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd?) {
        if (ad == null) {
            MaxBannerManager.reportMaxAdNull()
            return
        }
        val type = "banner"
        var network = ad.networkName
        // The network label gets a suffix: a bidding ad from network N becomes "N MAX HB Banner",
        // any other becomes "N MAX Banner".
        network += " ${
            if (MaxBannerManager.isBiddingAdvertise(ad)) "MAX HB Banner" else "MAX Banner"
        }"
        // Negative revenue only goes to the tracker under that label, so neither the impression
        // nor the shown event fires.
        if (ad.revenue < 0) {
            wrongRevenueTracker.trackWrongRevenue(network)
            return
        }
        impressionListener.onImpression(type, network, ad.revenue)
        manager.onBannerShown(
            AdAnalyticData(
                view = MaxBannerManager.getAdView(ad),
                adType = type,
                tierName = network,
                adCreativeIdBundle = MaxCreativeId(
                    revenue = ad.revenue,
                    adCreativeId = ad.creativeId
                )
            )
        )
    }
}
