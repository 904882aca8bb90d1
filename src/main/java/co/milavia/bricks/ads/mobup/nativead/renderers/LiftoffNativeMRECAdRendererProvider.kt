/*
 * Singleton that builds a Liftoff MREC renderer using the native_ad_mrec layout and the admMrecAd
 * container id.
 */
package co.`milavia`.bricks.ads.mobup.nativead.renderers

import co.`milavia`.bricks.ads.liftoff.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object LiftoffNativeMRECAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {
        // Both values are set inside apply before build, because build calls prepareBinder, which
        // checks that layoutId is non-zero.
        return LiftoffMrecRenderer.Builder(basis)
            .apply {
                setNativeAdLayout(R.layout.native_ad_mrec)
                layoutId = R.id.admMrecAd
            }
            .build()
    }
}
