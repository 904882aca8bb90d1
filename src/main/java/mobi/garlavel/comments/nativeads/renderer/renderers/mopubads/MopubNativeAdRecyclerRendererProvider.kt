/*
 * A singleton provider that returns a new MopubNativeAdRecyclerRenderer built from the given basis
 * on every call. It ignores isVerticalScrollEnabled, so the result depends on the basis alone.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object MopubNativeAdRecyclerRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        return MopubNativeAdRecyclerRenderer.Builder(basis).build()
    }
}
