/*
 * Picks, for each banner type, the fully qualified class name of the adapter that loads it;
 * BannerWaterfallDtoMapper puts that name into both the entry's AdData and its local extras.
 */
package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import com.miteza.adapter.HtmlInline
import com.miteza.util.BannerAdType
import javax.inject.Inject

/**
 * Maps a banner type to the class name of the in-house adapter that loads it.
 */
class BannerAdapterNameMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new BannerAdType value will not compile until it gets an
     * adapter name here.
     */
    fun map(bannerAdType: BannerAdType): String = when (bannerAdType) {
        BannerAdType.Applovin -> "$MITEZA_BANNER.ApplovinBannerBidding"
        BannerAdType.ApplovinV2 -> "$MITEZA_BANNER.ApplovinBannerBiddingV2"
        BannerAdType.ApplovinAdaptive -> "$MITEZA_BANNER.ApplovinAdaptiveBannerBidding"
        BannerAdType.MiteZaHTML -> HtmlInline::class.java.name
        BannerAdType.Appodeal -> "$MITEZA.AppodealBannerInHouseBidding"
        BannerAdType.AmazonHB -> "$MITEZA.AmazonBannerInHouseBidding"
        BannerAdType.PrebidHB -> "$MITEZA.PrebidBannerInHouseBidding"
        BannerAdType.SmaatoHB -> "$MITEZA.SmaatoBannerInHouseBidding"
    }

    /**
     * MITEZA_BANNER is MITEZA plus ".banner", so the three AppLovin banner adapters sit one
     * package deeper than the other adapters.
     */
    private companion object {
        const val MITEZA = "co.milavia.bricks.ads.miteza"
        const val MITEZA_BANNER = "$MITEZA.banner"
    }
}
