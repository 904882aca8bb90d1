/*
 * Builds the Google recycler renderer with the comment item layout; unlike the Google provider,
 * the scroll flag is ignored and no other view ids are set here.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object GoogleNativeAdRecyclerRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> = GoogleNativeAdRecyclerRenderer.Builder(basis).apply {
        setNativeAdLayout(R.layout.native_ad_comment_google_item_view)
    }.build()

}
