/*
 * Provides the feed stub renderer, choosing its layout by scroll mode.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R

object NativeAdStubFeedMiteZaRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        // With vertical scroll enabled the free-scroll stub layout is used, otherwise the regular
        // one; the double-native flag is ignored, and the layout is set before build() so the
        // built model carries it.
        nativeResourceBuilder.setLayout(if (isVerticalScrollEnabled) R.layout.free_scroll_native_ad_stub else R.layout.native_ad_stub)
        return NativeAdStubFeedMiteZaRenderer(nativeResourceBuilder.build())
    }
}
