package co.`milavia`.bricks.ads.miteza.nativead

import com.facebook.ads.NativeAd
import com.miteza.native_ad.StaticNativeAd

/**
 * A Facebook native ad of the in-house pipeline: the Audience Network ad whose social context the
 * Facebook renderers show beside the texts the base renderer binds.
 */
class FacebookStaticNativeAd(val nativeAd: NativeAd) : StaticNativeAd() {
    val socialContext: String?
        get() = nativeAd.adSocialContext
}
