package co.`milavia`.bricks.ads.headerbidding.storage

import co.`milavia`.bricks.ads.AdType

/**
 * What a header-bidding bid was made for; [adType] is the format whose storage keeps it.
 */
enum class BidType(val adType: AdType) {
    BANNER(AdType.BANNER),
    NATIVE(AdType.NATIVE),
    NATIVE_MREC(AdType.NATIVE),
    NATIVE_VAST(AdType.NATIVE),
    INTERSTITIAL(AdType.INTERSTITIAL)
}
