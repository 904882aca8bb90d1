/*
 * Supplies the renderer for MREC ads shown in recycler lists. It uses the comments MREC layout,
 * with admMrecAd as the content view that holds the ad, both taken from this module's own
 * resources.
 */
package co.`milavia`.bricks.ads.renderers.providers

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.renderers.RecyclerMRECRenderer

import com.mopub.nativeads.MoPubAdRenderer

object RecyclerMRECRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        // Each call starts a new builder from the given basis.
        val builder = RecyclerMRECRenderer.RecyclerMRECRendererBuilder(basis)
        builder.setNativeAdLayout(R.layout.comments_native_ad_mrec)
        builder.setContentViewId(R.id.admMrecAd)
        return builder.build()
    }

}
