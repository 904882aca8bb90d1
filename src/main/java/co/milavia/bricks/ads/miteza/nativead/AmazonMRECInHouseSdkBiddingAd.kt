package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseSdkBidding

/**
 * The in-house native MREC of an Amazon bid chosen for SDK rendering: the same MREC, loaded through
 * the SDK-rendering in-house Amazon banner ([AmazonBannerInHouseSdkBidding]).
 */
class AmazonMRECInHouseSdkBiddingAd : AmazonNativeMRECInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = AmazonBannerInHouseSdkBidding::class.java.name
}
