package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.in_house_mediation.MRECCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseBidding

import com.miteza.util.BannerAdType

/**
 * The in-house native MREC of a Prebid bid: loaded through the in-house Prebid banner
 * ([PrebidBannerInHouseBidding]) with the bid's PREBID_FULL_KEYWORDS.
 */
open class PrebidMRECInHouseBiddingAd : MRECCommonInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = PrebidBannerInHouseBidding::class.java.name

    override val bannerAdType: BannerAdType
        get() = BannerAdType.PrebidHB

    override val requiredExtraKey: String
        get() = "PREBID_FULL_KEYWORDS"
}
