/*
 * Finds the Google-specific views in an inflated ad layout using ids passed as builder extras. It
 * then registers them, along with the base holder's shared views, as the asset views of the
 * NativeAdView. The base fillFromResources must run first, because the title, body, icon and
 * call-to-action fields it fills are assigned here. fromViewBinder is the factory the renderer
 * uses.
 */
package co.`milavia`.bricks.ads.admob_native

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.views.PadRatingBar
import com.common.models.NativeResourcesModelBuilder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class AdmobNativeViewHolder : BaseNativeViewHolder() {
    lateinit var nativeAdView: NativeAdView
        private set
    lateinit var ratingBar: PadRatingBar
        private set
    var ratingDescription: TextView? = null
        private set

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)
        // A missing extra makes the Number cast throw, so the unified-ad-view, media and rating
        // ids are required.
        nativeAdView = view.findViewById<NativeAdView>(
            (builder.extras[GOOGLE_UNIFIED_AD_VIEW] as Number).toInt()
        )
        // The media view may be absent from the layout. A null is stored as the NativeAdView's
        // mediaView.
        val mediaView: MediaView? = view.findViewById(
            (builder.extras[GOOGLE_MEDIA_VIEW] as Number).toInt()
        )
        ratingBar = view.findViewById(
            (builder.extras[GOOGLE_RATING_VIEW_ID] as Number).toInt()
        )
        // The description id is optional, and a stored value of 0 is treated as no view.
        builder.extras[GOOGLE_RATING_DESCRIPTION_VIEW_ID]?.let {
            val ratingDescriptionId = it
            if (ratingDescriptionId != 0) {
                ratingDescription = view.findViewById(ratingDescriptionId)
            }
        }

        // Wiring the views here lets the renderer's setNativeAd call bind the ad to them.
        nativeAdView.mediaView = mediaView
        nativeAdView.bodyView = textView
        nativeAdView.callToActionView = callToActionView
        nativeAdView.headlineView = titleView
        nativeAdView.iconView = iconImageView
        nativeAdView.starRatingView = ratingBar
        // The rating description view is registered as the store view, so it may be null.
        nativeAdView.storeView = ratingDescription
    }

    companion object {
        const val GOOGLE_RATING_VIEW_ID = "GOOGLE_RATING_VIEW_ID"
        const val GOOGLE_RATING_DESCRIPTION_VIEW_ID = "GOOGLE_RATING_DESCRIPTION_VIEW_ID"
        const val GOOGLE_UNIFIED_AD_VIEW = "GOOGLE_UNIFIED_AD_VIEW"
        const val GOOGLE_MEDIA_VIEW = "GOOGLE_MEDIA_VIEW"

        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): AdmobNativeViewHolder {
            val inner = AdmobNativeViewHolder()
            inner.fillFromResources(view, nativeResourcesModelBuilder)
            return inner
        }
    }
}
