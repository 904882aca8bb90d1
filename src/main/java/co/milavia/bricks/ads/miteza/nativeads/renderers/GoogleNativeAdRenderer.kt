package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

/**
 * The Google native renderer of the feed's placements: the in-house Google ad is the AdMob one
 * (AdmobStaticNativeAd), drawn as AdmobNativeAdRenderer draws it, in the layout the provider
 * chose; whether it is one of a double native is the provider's flag.
 */
class GoogleNativeAdRenderer(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean
) : AdmobNativeAdRenderer(nativeResourceBuilder) {
    override fun isDoubleNativeRenderer() = isDoubleNative
}
