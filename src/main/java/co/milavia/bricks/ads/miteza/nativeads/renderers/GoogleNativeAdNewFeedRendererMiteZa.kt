package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdNewFeedRendererMiteZa
import com.common.models.NativeResourcesModelBuilder

/**
 * The Google native renderer of the vertical (free-scroll) feed: AdmobNativeAdNewFeedRendererMiteZa,
 * which keeps the ad view's children on clear, with the provider's double-native flag.
 */
class GoogleNativeAdNewFeedRendererMiteZa(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean
) : AdmobNativeAdNewFeedRendererMiteZa(nativeResourceBuilder) {
    override fun isDoubleNativeRenderer() = isDoubleNative
}
