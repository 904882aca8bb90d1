/*
 * Picks a Google native ad layout from the vertical-scroll and double-native flags. It records
 * fixed view ids for the rating bar, rating text, unified ad root and media view as extras on the
 * passed builder. It then builds the model and returns a renderer. The builder is changed in
 * place, so its layout and extras must be set before build() runs in the return.
 */
package co.`milavia`.bricks.ads.miteza.nativeads

import co.`milavia`.bricks.ads.miteza.nativeads.renderers.GoogleNativeAdNewFeedRendererMiteZa
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.GoogleNativeAdRenderer
import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object GoogleNativeAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
    ): NativeAdRenderer<*> {
        // Both flags true gives double_native_ad_google_free_scroll, double alone gives
        // double_native_ad_google, vertical alone gives native_ad_google_vertical, and neither
        // gives native_ad_google.
        val layout = if (isDoubleNativeEnabled && isVerticalScrollEnabled) R.layout.double_native_ad_google_free_scroll
        else if (isDoubleNativeEnabled) R.layout.double_native_ad_google
        else if (isVerticalScrollEnabled) R.layout.native_ad_google_vertical
        else R.layout.native_ad_google
        val nativeAdRatingId = R.id.prbNativeAdRating
        val nativeAdRatingTextId = R.id.tvNativeAdRatingInfo
        val nativeAdRootId = R.id.unavGoogleAdRoot
        val adMediaId = R.id.mvGoogleAd
        nativeResourceBuilder.setLayout(layout)
        nativeResourceBuilder.addExtra("GOOGLE_RATING_VIEW_ID", nativeAdRatingId)
        nativeResourceBuilder.addExtra("GOOGLE_RATING_DESCRIPTION_VIEW_ID", nativeAdRatingTextId)
        nativeResourceBuilder.addExtra("GOOGLE_UNIFIED_AD_VIEW", nativeAdRootId)
        nativeResourceBuilder.addExtra("GOOGLE_MEDIA_VIEW", adMediaId)
        // The renderer class depends only on vertical scroll, and the double-native flag is passed
        // through to either renderer.
        return if (isVerticalScrollEnabled) GoogleNativeAdNewFeedRendererMiteZa(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        else GoogleNativeAdRenderer(nativeResourceBuilder.build(), isDoubleNativeEnabled)
    }
}
