/*
 * Extends the AppLovin holder for the feed layout by also keeping a header view id and header text
 * from the builder. The override runs the parent fill first, so mediaContentViewId and the base
 * fields come from there. It then builds a second binder and MaxNativeAdView from the same extras,
 * and these replace the ones the parent stored. The factory returns the subclass already filled.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.common.models.NativeResourcesModelBuilder

class ApplovinViewHolderNewFeed: ApplovinViewHolder() {

    var headerTextViewId: Int = 0
    /**
     * Nullable and starts empty; after filling it holds whatever headerText the builder carries.
     */
    var headerText: String? = ""

    companion object {
        fun fromViewBinder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolderNewFeed {
            return ApplovinViewHolderNewFeed().apply {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        val binder = MaxNativeAdViewBinder.Builder(builder.extras.get(EXTRA_APPLOVIN_ROOT_VIEW)!!)
            .setTitleTextViewId(builder.extras.get(EXTRA_APPLOVIN_TITLE_VIEW)!!)
            .setBodyTextViewId(builder.extras.get(EXTRA_APPLOVIN_BODY_VIEW)!!)
            .setAdvertiserTextViewId(builder.extras.get(EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW)!!)
            .setIconImageViewId(builder.extras.get(EXTRA_APPLOVIN_ICON_IMAGE_VIEW)!!)
            .setMediaContentViewGroupId(builder.extras.get(EXTRA_MEDIA_CONTENT_VIEW)!!)
            .setOptionsContentViewGroupId(builder.extras.get(EXTRA_OPTIONS_VIEW)!!)
            .setCallToActionButtonId(builder.extras.get(EXTRA_APPLOVIN_CTA_VIEW)!!)
            .build()

        sponsoredTextViewId = builder.extras.get(EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW)!!
        applovinAdView = MaxNativeAdView(binder, view.context)

        sponsoredText = builder.subtitleText
        // The header id and text come from builder properties, not from extras.
        headerTextViewId = builder.headerId
        headerText = builder.headerText
    }
}
