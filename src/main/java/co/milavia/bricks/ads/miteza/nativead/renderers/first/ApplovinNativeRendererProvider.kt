/*
 * Chooses layouts for an AppLovin native ad from the vertical-scroll and double-native flags and
 * records them, together with the view ids, in a resource builder. It then returns a matching
 * renderer. provideNativeAdLayout picks the outer container passed to setLayout, and
 * provideRootLayout picks the inner layout stored under the root-view extra; both use the same
 * four-way split. The renderer choice is the same as in ApplovinCommentsRendererProvider: only
 * vertical scroll without double native gets the feed renderer.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import androidx.annotation.LayoutRes

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object ApplovinNativeRendererProvider : INativeAdRendererProvider {

    @LayoutRes
    private fun provideNativeAdLayout(
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): Int {
        // Branch order matters: the combined case must come first, because (true, true) would
        // otherwise match the vertical-scroll branch. For example, (true, true) gives
        // double_native_vertical_ad_applovin_container and (false, false) gives the plain
        // container.
        return when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> R.layout.double_native_vertical_ad_applovin_container
            isVerticalScrollEnabled -> R.layout.free_scroll_native_ad_applovin_container
            isDoubleNativeEnabled -> R.layout.double_native_ad_applovin_container
            else -> R.layout.native_ad_applovin_container
        }
    }

    @LayoutRes
    private fun provideRootLayout(
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): Int {
        // Same order rule as for the container; (true, true) yields
        // free_scroll_double_native_ad_applovin, which is paired with the double vertical
        // container.
        return when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> R.layout.free_scroll_double_native_ad_applovin
            isVerticalScrollEnabled -> R.layout.free_scroll_native_ad_applovin
            isDoubleNativeEnabled -> R.layout.double_native_ad_applovin
            else -> R.layout.native_ad_applovin
        }
    }

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        val nativeAdLayout = provideRootLayout(isVerticalScrollEnabled, isDoubleNativeEnabled)
        val mainMediaView = R.id.flAdContainer
        val headLinerTextView = R.id.tvNativeAdTitle
        val contentTextView = R.id.tvNativeAdText
        val sponsoredTextView = R.id.tvNativeAdSubtitle
        val callToActionButton = R.id.bNativeAdCallToAction
        val nativeAdIconView = R.id.ivNativeAdIcon
        val privacy = R.id.llNativeAdPrivacyGroup

        nativeResourceBuilder.setLayout(
            provideNativeAdLayout(isVerticalScrollEnabled, isDoubleNativeEnabled)
        )
        // The root layout and the view ids are stored as extras under plain string keys, so a key
        // spelled differently from where it is read is not caught at compile time.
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

        // (true, false) returns the feed renderer; every other pair returns ApplovinNativeRenderer
        // with the double flag passed through.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererNewFeed(nativeResourceBuilder.build())
        } else {
            ApplovinNativeRenderer(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        }
    }
}
