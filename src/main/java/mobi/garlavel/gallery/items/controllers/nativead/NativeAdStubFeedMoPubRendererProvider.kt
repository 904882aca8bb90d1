/*
 * Supplies the MoPub renderer for feed native ad stubs, using the free-scroll stub layout when
 * vertical scrolling is enabled and the regular stub layout otherwise.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer
import mobi.garlavel.R

object NativeAdStubFeedMoPubRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        val builder = NativeAdStubFeedMoPubRenderer.Builder(basis).apply {
            nativeAdLayout = when(isVerticalScrollEnabled) {
                true -> R.layout.free_scroll_native_ad_stub
                false -> R.layout.native_ad_stub
            }

        }
        return builder.build()
    }
}
