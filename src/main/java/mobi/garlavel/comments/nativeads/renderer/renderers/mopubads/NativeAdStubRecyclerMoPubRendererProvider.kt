/*
 * A singleton provider that builds a new NativeAdStubRecyclerMoPubRenderer from the given basis on
 * every call. It ignores isVerticalScrollEnabled, so stub renderers can be supplied anywhere an
 * INativeAdRendererProvider is expected.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object NativeAdStubRecyclerMoPubRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        return NativeAdStubRecyclerMoPubRenderer.Builder(basis).build()
    }
}
