/*
 * Sets the Prebid main-image view and layout on the builder and returns a
 * PrebidNativeBiddingRenderer over the built resources.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.prebid.R
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object PrebidNativeRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        with(nativeResourceBuilder) {
            setMainImageId(R.id.adMainImage)
            // Vertical scrolling is ignored here; only the double-native flag switches between the
            // two Prebid layouts.
            setLayout(if (isDoubleNativeEnabled) R.layout.double_native_item_ad_prebid else R.layout.native_item_ad_prebid)
        }

        return PrebidNativeBiddingRenderer(nativeResourceBuilder.build())
    }

}
