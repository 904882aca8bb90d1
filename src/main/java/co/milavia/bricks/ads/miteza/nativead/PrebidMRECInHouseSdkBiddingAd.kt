package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseSdkBidding

/**
 * The in-house native MREC of a Prebid bid chosen for SDK rendering: the same MREC, loaded through
 * the SDK-rendering in-house Prebid banner ([PrebidBannerInHouseSdkBidding]).
 */
class PrebidMRECInHouseSdkBiddingAd : PrebidMRECInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = PrebidBannerInHouseSdkBidding::class.java.name
}
