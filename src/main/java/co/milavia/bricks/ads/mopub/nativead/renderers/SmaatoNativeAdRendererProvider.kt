/*
 * Supplies MoPub's native ad pipeline with a Smaato renderer that shows ads in the MREC layout and
 * places the Smaato ad view inside the admMrecAd container.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.smaato.R

import com.mopub.nativeads.MoPubAdRenderer

object SmaatoNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        // Each call starts a new builder from the given basis.
        val builder = SmaatoNativeRenderer.Builder(basis)
        builder.setNativeAdLayout(R.layout.native_ad_mrec)
        builder.setSmaatoLayoutId(R.id.admMrecAd)
        return builder.build()
    }

}
