/*
 * Builds the Facebook comments renderer with the comments layout and the media, ad options, icon
 * and social text view ids, which the renderer's Builder passes into the ViewBinder as extras. The
 * scroll flag is not used here.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import co.`milavia`.bricks.ads.facebook.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.mopub.nativeads.MoPubAdRenderer

object FacebookNativeCommentsAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        return FacebookNativeCommentsRenderer.Builder(basis).apply {
            setNativeAdLayout(R.layout.native_comments_ad_facebook)
            mediaViewId = R.id.fmvwNativeAdContainer
            adOptionsViewId = R.id.flAdOptionsContainer
            adIconViewId = R.id.mvNativeAdIcon
            adSocialId = R.id.tvNativeAdSocial

        }.build()
    }
}
