package co.`milavia`.bricks.ads.in_house_native.waterfall

import com.common.interfaces.NativeAdType
import javax.inject.Inject

/**
 * Maps a native ad type to the class name of the in-house adapter that loads it: the AppLovin
 * native ad for the in-house types, the AppLovin MAX native ad for the mediation types; null for
 * a type with no in-house adapter.
 */
class NativeAdapterNameMapper @Inject constructor() {

    fun map(nativeAdType: NativeAdType): String? = when (nativeAdType) {
        NativeAdType.InHouseNative,
        NativeAdType.InHouseNativeComments,
        NativeAdType.InHouseNativeReplies -> "$MITEZA_NATIVE.ApplovinNativeAd"
        NativeAdType.ApplovinMediation,
        NativeAdType.ApplovinMediationComments,
        NativeAdType.ApplovinMediationReplies -> "$MITEZA_NATIVE.ApplovinNativeMediationAd"
        NativeAdType.AdmobNative -> null
    }

    private companion object {
        const val MITEZA_NATIVE = "co.milavia.bricks.ads.miteza.nativead"
    }
}
