/*
 * A view holder for AppLovin native ads in the new feed, adding a header view id and header text
 * to ApplovinViewHolderV2. fillFromResources first lets the parent fill the holder. It then builds
 * a MaxNativeAdViewBinder from view ids stored in the builder's extras, creates the
 * MaxNativeAdView and copies the subtitle and header values. fromViewBinder constructs and fills
 * an instance in one step. An instance that is never filled keeps header id 0 and empty header
 * text.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.common.models.NativeResourcesModelBuilder

class ApplovinViewHolderV2NewFeed : ApplovinViewHolderV2() {

    var headerTextViewId = 0
    var headerText: String? = ""

    override fun fillFromResources(
        view: View,
        builder: NativeResourcesModelBuilder
    ) {
        // The parent fill runs first, so the assignments below replace any value it gave to
        // sponsoredTextViewId, applovinAdView or sponsoredText.
        super.fillFromResources(view, builder)
        // Every extra read here uses `!!`. A missing key throws, so the renderer provider must
        // add all of them.
        val applovinRootViewId =
            builder.extras["EXTRA_APPLOVIN_ROOT_VIEW"]!!
        val applovinBuilder =
            MaxNativeAdViewBinder.Builder(applovinRootViewId)
        applovinBuilder.setTitleTextViewId(builder.extras["EXTRA_APPLOVIN_TITLE_VIEW"]!!)
        applovinBuilder.setBodyTextViewId(builder.extras["EXTRA_APPLOVIN_BODY_VIEW"]!!)
        applovinBuilder.setAdvertiserTextViewId(builder.extras["EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW"]!!)
        applovinBuilder.setIconImageViewId(builder.extras["EXTRA_APPLOVIN_ICON_IMAGE_VIEW"]!!)
        applovinBuilder.setMediaContentViewGroupId(builder.extras["EXTRA_MEDIA_CONTENT_VIEW"]!!)
        applovinBuilder.setOptionsContentViewGroupId(builder.extras["EXTRA_OPTIONS_VIEW"]!!)
        applovinBuilder.setCallToActionButtonId(builder.extras["EXTRA_APPLOVIN_CTA_VIEW"]!!)
        val applovinViewBinder = applovinBuilder.build()
        // The sponsored text view reuses the advertiser text view id, the same id bound to the
        // advertiser slot above.
        sponsoredTextViewId =
            builder.extras["EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW"]!!
        // The ad view is created from the finished binder and the context of the passed view.
        applovinAdView = MaxNativeAdView(applovinViewBinder, view.context)
        sponsoredText = builder.subtitleText
        // The header values come from builder fields rather than extras, so no `!!` check applies,
        // and headerText may be null.
        headerTextViewId = builder.headerId
        headerText = builder.headerText
    }

    companion object {
        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): ApplovinViewHolderV2NewFeed =
            ApplovinViewHolderV2NewFeed()
                .apply { fillFromResources(view, nativeResourcesModelBuilder) }
    }
}
