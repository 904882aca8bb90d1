/*
 * Chooses the Appodeal rich-media native layout, registers the view ID of the rich-media ad under
 * a named extra, and wraps the built resources in an AppodealNativeRichMediaRenderer.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.appodeal.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object AppodealNativeRichMediaAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {

        // Double-native wins over vertical scroll. When both flags are set, the double rich-media
        // layout is used and the scroll direction is ignored.
        val layoutId =
            if (isDoubleNativeEnabled) R.layout.native_double_rich_media
            else {
                if (isVerticalScrollEnabled) {
                    R.layout.native_ad_rich_media_vertical
                } else {
                    R.layout.native_ad_rich_media
                }
            }

        // The builder is changed in place, so the layout and extra must be set before build() is
        // called.
        with(nativeResourceBuilder) {
            setLayout(layoutId)
            addExtra("EXTRA_APPODEAL_RICH_MEDIA_VIEW", R.id.mlVastAd)
        }
        return AppodealNativeRichMediaRenderer(nativeResourceBuilder.build())
    }

}
