/*
 * Configures a NativeResourcesModelBuilder with a layout and four view ids, then builds the
 * renderer. Each id is stored as an extra under a key from AdmobNativeViewHolder, which reads the
 * ids back when it fills its views. The vertical-scroll flag chooses between the plain renderer
 * and its feed subclass.
 */
package co.`milavia`.bricks.ads.admob_native

import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

/**
 * "Google" native renderer
 */
object AdmobNativeAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        // The double-native flag takes priority. Both remaining branches pick the same layout, so
        // the vertical-scroll flag only changes the renderer class.
        val resourceLayout = when {
            isDoubleNativeEnabled -> R.layout.double_native_ad_google
            isVerticalScrollEnabled -> R.layout.native_ad_google
            else -> R.layout.native_ad_google
        }
        // These ids come from the ads module's R, while the layout comes from the Google module's
        // R.
        val resourceRatingViewId = co.`milavia`.bricks.ads.R.id.prbNativeAdRating
        val resourceRatingDescriptionViewId = co.`milavia`.bricks.ads.R.id.tvNativeAdRatingInfo
        val resourceUnifiedAdViewId = co.`milavia`.bricks.ads.R.id.unavGoogleAdRoot
        val resourceMediaViewId = co.`milavia`.bricks.ads.R.id.mvGoogleAd

        // The extras must be added before build(), and AdmobNativeViewHolder casts each one to
        // Number.
        nativeResourceBuilder.apply {
            setLayout(resourceLayout)
            addExtra(AdmobNativeViewHolder.GOOGLE_RATING_VIEW_ID, resourceRatingViewId)
            addExtra(
                AdmobNativeViewHolder.GOOGLE_RATING_DESCRIPTION_VIEW_ID,
                resourceRatingDescriptionViewId
            )
            addExtra(
                AdmobNativeViewHolder.GOOGLE_UNIFIED_AD_VIEW,
                resourceUnifiedAdViewId
            )
            addExtra(
                AdmobNativeViewHolder.GOOGLE_MEDIA_VIEW,
                resourceMediaViewId
            )
        }
        // Vertical scroll selects the subclass whose onClear keeps the NativeAdView's children.
        return if (isVerticalScrollEnabled) {
            AdmobNativeAdNewFeedRendererMiteZa(nativeResourceBuilder.build())
        } else {
            AdmobNativeAdRenderer(nativeResourceBuilder.build())
        }
    }
}
