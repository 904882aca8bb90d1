package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.StaticNativeAd

/**
 * The in-house native pipeline's AppLovin adapter: loads one MAX native ad of the entry's
 * "ad_unit" on the SDK of its "sdk_key" and hands it on as an ApplovinStaticNativeAd, whose loader
 * the renderer renders it with. A failure reaches the listener as the matching native error.
 */
open class ApplovinNativeAd : CustomEventNative() {

    override fun loadNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val sdkKey = serverExtras[SDK_KEY]
        val adUnit = serverExtras[AD_UNIT]
        if (sdkKey.isNullOrEmpty() || adUnit.isNullOrEmpty()) {
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_INVALID_REQUEST, "no sdk key or ad unit"))
            return
        }
        val sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(context), context)
        val loader = MaxNativeAdLoader(adUnit, sdk, context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                listener.onNativeAdLoaded(createNativeAd(ad, loader))
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                loader.destroy()
                listener.onNativeAdFailed(NativeErrorInfo(errorCode(error.code), error.message))
            }
        })
        loader.loadAd()
    }

    protected open fun createNativeAd(ad: MaxAd, loader: MaxNativeAdLoader): IBaseNativeAd =
        ApplovinStaticNativeAd(ad, loader)

    /**
     * A loaded AppLovin ad, with its assets copied out of the MAX ad.
     */
    class ApplovinStaticNativeAd(var nativeAd: MaxAd?, var nativeAdLoader: MaxNativeAdLoader?) : StaticNativeAd() {
        init {
            setAssets(nativeAd)
        }
    }

    companion object {
        const val SDK_KEY = "sdk_key"
        const val AD_UNIT = "ad_unit"

        /**
         * A network failure is a connection error; every other failure (no fill, a failed load) is
         * no fill, so the next waterfall entry is tried.
         */
        fun errorCode(maxErrorCode: Int): NativeErrorCode = when (maxErrorCode) {
            MaxErrorCode.NETWORK_ERROR, MaxErrorCode.NETWORK_TIMEOUT, MaxErrorCode.NO_NETWORK -> NativeErrorCode.CONNECTION_ERROR
            else -> NativeErrorCode.NETWORK_NO_FILL
        }
    }
}

internal fun StaticNativeAd.setAssets(ad: MaxAd?) {
    val nativeAd = ad?.nativeAd ?: return
    title = nativeAd.title
    text = nativeAd.body
    callToAction = nativeAd.callToAction
    iconImageUrl = nativeAd.icon?.uri?.toString()
}

/**
 * The media's width to height. MaxNativeAd has it from SDK 11.4 on; on the served 11.3.2 it is
 * read from the media view once that has a size, and is NaN before.
 */
val MaxNativeAd.mediaContentAspectRatio: Float
    get() = mediaView?.takeIf { it.width > 0 && it.height > 0 }?.let { it.width.toFloat() / it.height } ?: Float.NaN
