/*
 * Chooses layouts and the renderer for regular AppLovin native ads from two flags, vertical scroll
 * and double native. Two private lookups map the four flag combinations to two layouts. One is a
 * container layout set on the builder; the other is a root layout stored under the root-view key
 * for the holder's MaxNativeAdViewBinder. The same seven view ids are added in every case, plus an
 * ad container id. build() runs only after all extras are in place, and the passed builder keeps
 * these values afterwards.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinViewHolder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object ApplovinNativeRendererProviderV2 : INativeAdRendererProvider {

    /**
     * The combined case is checked first because either single-flag branch would otherwise catch
     * it. For example, both flags true give double_native_vertical_ad_applovin_container, and both
     * false give native_ad_applovin_container.
     */
    private fun provideNativeAdLayout(
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): Int {
        return if (isVerticalScrollEnabled && isDoubleNativeEnabled) {
            R.layout.double_native_vertical_ad_applovin_container
        } else if (isVerticalScrollEnabled) {
            R.layout.free_scroll_native_ad_applovin_container
        } else if (isDoubleNativeEnabled) {
            R.layout.double_native_ad_applovin_container
        } else {
            R.layout.native_ad_applovin_container
        }
    }

    /**
     * Uses the same branch order as the container lookup; for example, both flags true give
     * free_scroll_double_native_ad_applovin, and only double native gives
     * double_native_ad_applovin.
     */
    private fun provideRootLayout(
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): Int {
        return if (isVerticalScrollEnabled && isDoubleNativeEnabled) {
            R.layout.free_scroll_double_native_ad_applovin
        } else if (isVerticalScrollEnabled) {
            R.layout.free_scroll_native_ad_applovin
        } else if (isDoubleNativeEnabled) {
            R.layout.double_native_ad_applovin
        } else {
            R.layout.native_ad_applovin
        }
    }

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        val rootLayout = provideRootLayout(
            isVerticalScrollEnabled,
            isDoubleNativeEnabled
        )
        val adTitleId = R.id.tvNativeAdTitle
        val adBodyTextViewId = R.id.tvNativeAdText

        val advertiserTextViewId = R.id.tvNativeAdSubtitle

        val iconImageViewId = R.id.ivNativeAdIcon
        val mediaContentViewId = R.id.flAdContainer
        val optionsViewId = R.id.llNativeAdPrivacyGroup
        val callToActionButtonId = R.id.bNativeAdCallToAction
        // This id is the only one here that the comments provider does not add.
        val adContainerId = R.id.llNativeRootWithAd

        nativeResourceBuilder.setLayout(
            provideNativeAdLayout(
                isVerticalScrollEnabled,
                isDoubleNativeEnabled
            )
        )

        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ROOT_VIEW, rootLayout)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_TITLE_VIEW, adTitleId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_BODY_VIEW, adBodyTextViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW, advertiserTextViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ICON_IMAGE_VIEW, iconImageViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_MEDIA_CONTENT_VIEW, mediaContentViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_OPTIONS_VIEW, optionsViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_CTA_VIEW, callToActionButtonId)
        // It is stored under a string literal rather than an ApplovinViewHolder constant, so any
        // code that reads it must spell the key exactly the same way.
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_AD_CONTAINER", adContainerId)

        // Only vertical scroll without double native gets the NewFeed renderer. For example, both
        // flags true pair the free-scroll double layouts with ApplovinNativeRendererV2 and a true
        // double flag.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererV2NewFeed(nativeResourceBuilder.build())
        } else {
            ApplovinNativeRendererV2(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        }

    }
}
