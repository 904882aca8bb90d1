/*
 * Binds a native ad's views to an AppLovin MAX native view, using layout and view ids that a
 * renderer provider stored earlier in the extras of a NativeResourcesModelBuilder. The companion
 * factory creates a holder and runs fillFromResources right away. That method first lets the base
 * holder read its own resources, then builds a MaxNativeAdViewBinder and a MaxNativeAdView for the
 * given view's context. It also keeps the sponsored text and the media container id for later use.
 * Every extras key must be present before the fill runs.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import android.view.View

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.common.models.NativeResourcesModelBuilder

open class ApplovinViewHolder : BaseNativeViewHolder() {

    /**
     * Keys shared with the renderer providers: the root key holds a layout resource and the other
     * keys hold view ids.
     */
    companion object {

        const val EXTRA_APPLOVIN_ROOT_VIEW = "EXTRA_APPLOVIN_ROOT_VIEW"
        const val EXTRA_APPLOVIN_TITLE_VIEW = "EXTRA_APPLOVIN_TITLE_VIEW"
        const val EXTRA_APPLOVIN_BODY_VIEW = "EXTRA_APPLOVIN_BODY_VIEW"
        const val EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW = "EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW"
        const val EXTRA_APPLOVIN_ICON_IMAGE_VIEW = "EXTRA_APPLOVIN_ICON_IMAGE_VIEW"
        const val EXTRA_APPLOVIN_CTA_VIEW = "EXTRA_APPLOVIN_CTA_VIEW"
        const val EXTRA_MEDIA_CONTENT_VIEW = "EXTRA_MEDIA_CONTENT_VIEW"
        const val EXTRA_OPTIONS_VIEW = "EXTRA_OPTIONS_VIEW"

        /**
         * Creates and fills the holder in one step, so the holder returned here already has
         * applovinAdView set.
         */
        fun fromViewBinder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolder {
            return ApplovinViewHolder().apply {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }

    var applovinAdView: MaxNativeAdView? = null
    var sponsoredTextViewId: Int = 0
    var sponsoredText: String = ""
    var mediaContentViewId: Int? = null

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // Each !! throws a NullPointerException when its key was never added, so a provider that
        // leaves out any of these eight keys fails here.
        val binder = MaxNativeAdViewBinder.Builder(builder.extras.get(EXTRA_APPLOVIN_ROOT_VIEW)!!)
            .setTitleTextViewId(builder.extras.get(EXTRA_APPLOVIN_TITLE_VIEW)!!)
            .setBodyTextViewId(builder.extras.get(EXTRA_APPLOVIN_BODY_VIEW)!!)
            .setAdvertiserTextViewId(builder.extras.get(EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW)!!)
            .setIconImageViewId(builder.extras.get(EXTRA_APPLOVIN_ICON_IMAGE_VIEW)!!)
            .setMediaContentViewGroupId(builder.extras.get(EXTRA_MEDIA_CONTENT_VIEW)!!)
            .setOptionsContentViewGroupId(builder.extras.get(EXTRA_OPTIONS_VIEW)!!)
            .setCallToActionButtonId(builder.extras.get(EXTRA_APPLOVIN_CTA_VIEW)!!)
            .build()

        // The advertiser view id is also used as the sponsored text view id.
        sponsoredTextViewId = builder.extras.get(EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW)!!
        applovinAdView = MaxNativeAdView(binder, view.context)

        sponsoredText = builder.subtitleText
        // This read has no !!, so a missing key leaves the field null instead of throwing.
        mediaContentViewId = builder.extras[EXTRA_MEDIA_CONTENT_VIEW]
    }
}
