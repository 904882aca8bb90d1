package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.in_house_mediation.MRECCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.AppodealRichMediaInHouseBidding

import com.miteza.util.BannerAdType

/**
 * The in-house rich media native of an Appodeal bid: the won rich media request (APPODEAL_REQUEST)
 * loaded through the in-house Appodeal rich media ([AppodealRichMediaInHouseBidding]) in the slot's
 * MREC-sized view, which the rich media renderer shows.
 */
class AppodealNativeRichMediaInHouseBidding : MRECCommonInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = AppodealRichMediaInHouseBidding::class.java.name

    override val bannerAdType: BannerAdType
        get() = BannerAdType.Appodeal

    override val requiredExtraKey: String
        get() = "APPODEAL_REQUEST"
}
