package co.`milavia`.bricks.ads.miteza.nativead

import com.miteza.native_ad.StaticNativeAd

/**
 * A Prebid native ad of the in-house pipeline: the plain assets with the main image that the
 * Prebid renderer loads.
 */
class PrebidStaticNativeAd : StaticNativeAd() {
    var mainImageUrl: String? = null
}
