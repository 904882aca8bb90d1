package co.`milavia`.bricks.ads.admob_native

import com.google.android.gms.ads.nativead.NativeAd
import com.miteza.native_ad.StaticNativeAd

/**
 * An AdMob native ad of the in-house pipeline: the Google ad that the AdMob renderers hand to
 * their NativeAdView.
 */
class AdmobStaticNativeAd(val nativeAd: NativeAd?) : StaticNativeAd()
