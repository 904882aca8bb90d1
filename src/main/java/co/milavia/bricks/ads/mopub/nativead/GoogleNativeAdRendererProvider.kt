/*
 * Builds the Google native ad renderer from a shared builder basis. The scroll flag picks the
 * free-scroll layout or the standard one, and is also passed to setVerticalFeed. The rating bar,
 * rating text, ad root and media view ids are then set, and build() returns the renderer.
 */
package co.`milavia`.bricks.ads.mopub.nativead

import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builder.GoogleNativeAdRendererBuilder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object GoogleNativeAdRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> = GoogleNativeAdRendererBuilder(basis).apply {
        if (isVerticalScrollEnabled){
            setNativeAdLayout(R.layout.free_scroll_native_ad_google)
        }else{
            setNativeAdLayout(R.layout.native_ad_google)
        }
        setVerticalFeed(isVerticalScrollEnabled)
        setRatingViewId(R.id.prbNativeAdRating)
        setRatingDescriptionViewId(R.id.tvNativeAdRatingInfo)
        setNativeAdViewId(R.id.unavGoogleAdRoot)
        setMediaViewId(R.id.mvGoogleAd)
    }.build()

}
