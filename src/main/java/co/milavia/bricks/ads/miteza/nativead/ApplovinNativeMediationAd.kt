package co.`milavia`.bricks.ads.miteza.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.common.interfaces.IBaseNativeAd
import com.miteza.native_ad.StaticNativeAd

/**
 * The AppLovin MAX mediation adapter of the in-house pipeline: it loads as ApplovinNativeAd does,
 * and its ads are drawn by the mediation (V2) renderers.
 */
class ApplovinNativeMediationAd : ApplovinNativeAd() {

    override fun createNativeAd(ad: MaxAd, loader: MaxNativeAdLoader): IBaseNativeAd =
        ApplovinStaticNativeAd(ad, loader)

    class ApplovinStaticNativeAd(var nativeAd: MaxAd?, var nativeAdLoader: MaxNativeAdLoader?) : StaticNativeAd() {
        init {
            setAssets(nativeAd)
        }
    }
}
