package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.in_house_mediation.MRECCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseBidding

import com.miteza.util.BannerAdType

/**
 * The in-house native MREC of an Amazon bid: loaded through the in-house Amazon banner
 * ([AmazonBannerInHouseBidding]) with the bid's AMAZON_FULL_KEYWORDS.
 */
open class AmazonNativeMRECInHouseBiddingAd : MRECCommonInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = AmazonBannerInHouseBidding::class.java.name

    override val bannerAdType: BannerAdType
        get() = BannerAdType.AmazonHB

    override val requiredExtraKey: String
        get() = "AMAZON_FULL_KEYWORDS"
}
