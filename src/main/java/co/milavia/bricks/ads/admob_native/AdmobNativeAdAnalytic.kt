package co.`milavia`.bricks.ads.admob_native

import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeErrorInfo
import com.google.android.gms.ads.AdValue
import com.miteza.native_ad.CustomEventNative

/**
 * The events of an AdMob native ad of a placement: requested, loaded or failed, timed out,
 * viewed, tapped and paid.
 */
interface AdmobNativeAdAnalytic {
    fun onNativeAdRequested(customEventNative: CustomEventNative)
    fun onNativeAdLoaded(customEventNative: ICustomEventNative, adId: String?, tierName: String?)
    fun onNativeAdFailed(customEventNative: ICustomEventNative, nativeErrorInfo: NativeErrorInfo, tierName: String?)
    fun onNativeAdTimed(customEventNative: ICustomEventNative)
    fun onNativeAdViewed(customEventNative: ICustomEventNative, tierName: String?)
    fun onNativeAdTapped(tierName: String?)
    fun onNativeAdRevenue(adValue: AdValue, tierName: String?)
}
