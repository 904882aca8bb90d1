/*
 * Configures a resource builder for an AppLovin native ad shown in a comments layout and returns
 * the renderer that will draw it. The container layout, the inner layout and every view id are
 * fixed here. The two flags only choose the renderer class and whether it runs in double-native
 * mode. Each view id is stored as an extra under a plain string key, so a misspelled key is not
 * caught at compile time.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object ApplovinCommentsRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        val nativeAdContainer = R.layout.native_comments_ad_applovin_container
        val nativeAdLayout = R.layout.native_comments_ad_applovin
        val mainMediaView = R.id.flAdContainer
        val headLinerTextView = R.id.tvNativeAdTitle
        val contentTextView = R.id.tvNativeAdText
        val privacy = R.id.llNativeAdPrivacyGroup
        val sponsoredTextView = R.id.tvNativeAdSubtitle
        val callToActionButton = R.id.bNativeAdCallToAction
        val nativeAdIconView = R.id.ivNativeAdIcon

        nativeResourceBuilder.setLayout(nativeAdContainer)
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_ROOT_VIEW",
            nativeAdLayout
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_TITLE_VIEW",
            headLinerTextView
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_BODY_VIEW",
            contentTextView
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW",
            sponsoredTextView
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_ICON_IMAGE_VIEW",
            nativeAdIconView
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_MEDIA_CONTENT_VIEW",
            mainMediaView
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_OPTIONS_VIEW",
            privacy
        )
        nativeResourceBuilder.addExtra(
            "EXTRA_APPLOVIN_CTA_VIEW",
            callToActionButton
        )

        // Only vertical scroll without double native gets the feed renderer. For example, (true,
        // false) gives ApplovinNativeRendererNewFeed, while (true, true), (false, true) and
        // (false, false) give ApplovinNativeRenderer with isDoubleNativeEnabled passed through.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererNewFeed(nativeResourceBuilder.build())
        } else {
            ApplovinNativeRenderer(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        }
    }
}
