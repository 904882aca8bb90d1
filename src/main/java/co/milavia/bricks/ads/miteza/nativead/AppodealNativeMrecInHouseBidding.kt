package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.in_house_mediation.MRECCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.AppodealBannerInHouseBidding

import com.miteza.util.BannerAdType

/**
 * The in-house native MREC of an Appodeal bid: loaded through the in-house Appodeal banner
 * ([AppodealBannerInHouseBidding]) with the bid's won APPODEAL_REQUEST.
 */
class AppodealNativeMrecInHouseBidding : MRECCommonInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = AppodealBannerInHouseBidding::class.java.name

    override val bannerAdType: BannerAdType
        get() = BannerAdType.Appodeal

    override val requiredExtraKey: String
        get() = "APPODEAL_REQUEST"
}
