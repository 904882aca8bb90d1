/*
 * Ad renderer provider that ignores both flags and returns a recycler stub renderer built from the
 * builder as given.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object NativeAdStubCommentsMiteZaRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        // That renderer inflates its own layout, so no layout is set on the builder here.
        return NativeAdStubRecyclerMiteZaRenderer(nativeResourceBuilder.build())
    }
}
