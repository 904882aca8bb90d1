/*
 * Sets up the Facebook native ad layout and the view IDs that the renderer looks up through named
 * extras. It then returns a renderer whose class depends only on vertical scrolling.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.facebook.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object FacebookNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        // The combined case must come first. With both flags true it picks the vertical double
        // layout, while the double flag alone picks the plain double layout.
        val layoutType = when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> R.layout.vertical_double_native_ad_facebook
            isDoubleNativeEnabled -> R.layout.double_native_ad_facebook
            isVerticalScrollEnabled -> R.layout.free_scroll_native_ad_facebook
            else -> R.layout.native_ad_facebook
        }
        with(nativeResourceBuilder) {
            setLayout(layoutType)
            addExtra("EXTRA_MEDIA_VIEW", R.id.fmvwNativeAd)
            addExtra("EXTRA_AD_OPTIONS_VIEW", R.id.flAdOptionsContainer)
            addExtra("EXTRA_AD_ICON_VIEW", R.id.mvNativeAdIcon)
            addExtra("EXTRA_MEDIA_VIEW_CONTAINER", R.id.facebook_media_view_container)
            addExtra("EXTRA_SOCIAL_VIEW", R.id.tvNativeAdSocial)

        }
        // The double-native flag does not affect the renderer class. Vertical scroll set to true,
        // with or without double, gives FacebookNewFeedNativeRenderer.
        if (isVerticalScrollEnabled) {
            return FacebookNewFeedNativeRenderer(nativeResourceBuilder.build())
        } else {
            return FacebookNativeRenderer(nativeResourceBuilder.build())
        }
    }
}
