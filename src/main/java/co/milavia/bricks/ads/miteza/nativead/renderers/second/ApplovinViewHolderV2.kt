/*
 * Holds the views and ids that the Applovin renderers bind into. fromViewBinder creates a holder
 * and calls fillFromResources, which reads layout ids from the builder's extras. It builds a
 * MaxNativeAdViewBinder and a fresh MaxNativeAdView from them, then copies the sponsored id and
 * text.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import android.view.View

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.common.models.NativeResourcesModelBuilder

open class ApplovinViewHolderV2 : BaseNativeViewHolder() {

    var applovinAdView: MaxNativeAdView? = null
    var mediaContentViewId: Int? = null
    var sponsoredTextViewId: Int = 0
    var sponsoredText: String = ""

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // Each !! throws NullPointerException if its key is absent from extras, so every one of
        // these keys must be supplied.
        val applovinBinderBuilder = MaxNativeAdViewBinder.Builder(builder.extras[EXTRA_APPLOVIN_ROOT_VIEW]!!)
            .setTitleTextViewId(builder.extras[EXTRA_APPLOVIN_TITLE_VIEW]!!)
            .setBodyTextViewId(builder.extras[EXTRA_APPLOVIN_BODY_VIEW]!!)
            .setAdvertiserTextViewId(builder.extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW]!!)
            .setIconImageViewId(builder.extras[EXTRA_APPLOVIN_ICON_IMAGE_VIEW]!!)
            .setMediaContentViewGroupId(builder.extras[EXTRA_MEDIA_CONTENT_VIEW]!!)
            .setOptionsContentViewGroupId(builder.extras[EXTRA_OPTIONS_VIEW]!!)
            .setCallToActionButtonId(builder.extras[EXTRA_APPLOVIN_CTA_VIEW]!!)

        // The sponsored label reuses the advertiser text view's id, so the renderer overwrites the
        // advertiser text after render.
        sponsoredTextViewId = builder.extras[EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW]!!
        applovinAdView = MaxNativeAdView(applovinBinderBuilder.build(), view.context)
        sponsoredText = builder.subtitleText

        // The binder chain above already required this key, so once this method returns the id is
        // non-null. It is null only before filling.
        mediaContentViewId = builder.extras[EXTRA_MEDIA_CONTENT_VIEW]

    }

    companion object {
        const val EXTRA_APPLOVIN_AD_CONTAINER = "EXTRA_APPLOVIN_AD_CONTAINER"
        const val EXTRA_APPLOVIN_ROOT_VIEW = "EXTRA_APPLOVIN_ROOT_VIEW"
        const val EXTRA_APPLOVIN_TITLE_VIEW = "EXTRA_APPLOVIN_TITLE_VIEW"
        const val EXTRA_APPLOVIN_BODY_VIEW = "EXTRA_APPLOVIN_BODY_VIEW"
        const val EXTRA_APPLOVIN_CTA_VIEW = "EXTRA_APPLOVIN_CTA_VIEW"
        const val EXTRA_APPLOVIN_ICON_IMAGE_VIEW = "EXTRA_APPLOVIN_ICON_IMAGE_VIEW"
        const val EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW = "EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW"
        const val EXTRA_MEDIA_CONTENT_VIEW = "EXTRA_MEDIA_CONTENT_VIEW"
        const val EXTRA_OPTIONS_VIEW = "EXTRA_OPTIONS_VIEW"

        /**
         * The fields are set only through fillFromResources, so a holder built with the
         * constructor alone has a null ad view.
         */
        fun fromViewBinder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolderV2 {
            return ApplovinViewHolderV2().also {
                it.fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }

}
