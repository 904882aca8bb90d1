/*
 * Supplies the renderer for native ads shown among comments. It sets a fixed comments container
 * layout and stores the AppLovin root layout plus seven view ids in the builder's extras under
 * ApplovinViewHolder's keys. It then builds the resources and wraps them in a renderer. The two
 * flags never change a layout here; they only pick the renderer class. The builder passed in is
 * mutated, so its layout and extras remain set after the call.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinViewHolder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object ApplovinMediationCommentsRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(nativeResourceBuilder: NativeResourcesModelBuilder, isVerticalScrollEnabled: Boolean, isDoubleNativeEnabled: Boolean): NativeAdRenderer<*> {
        val rootLayout = R.layout.native_comments_ad_applovin
        val adTitleId = R.id.tvNativeAdTitle
        val adBodyTextViewId = R.id.tvNativeAdText

        val advertiserTextViewId = R.id.tvNativeAdSubtitle

        val iconImageViewId = R.id.ivNativeAdIcon
        val mediaContentViewId = R.id.flAdContainer
        val optionsViewId = R.id.llNativeAdPrivacyGroup
        val callToActionButtonId = R.id.bNativeAdCallToAction

        // This container layout is separate from the root layout stored under the root-view key,
        // which the holder hands to MaxNativeAdViewBinder.
        nativeResourceBuilder.setLayout(R.layout.native_comments_ad_applovin_container)

        // Every key read with !! in ApplovinViewHolder is added here, and all of them must be in
        // place before build() runs.
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ROOT_VIEW, rootLayout)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_TITLE_VIEW, adTitleId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_BODY_VIEW, adBodyTextViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW, advertiserTextViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ICON_IMAGE_VIEW, iconImageViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_MEDIA_CONTENT_VIEW, mediaContentViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_OPTIONS_VIEW, optionsViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_CTA_VIEW, callToActionButtonId)

        // Example: vertical scroll on with double native off gives the NewFeed renderer. Any other
        // combination, such as both flags on, gives ApplovinNativeRendererV2 with the double flag
        // passed through.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererV2NewFeed(nativeResourceBuilder.build())
        } else {
            ApplovinNativeRendererV2(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        }
    }
}
