/*
 * Builds the AdBuilder for a single Nimbus VAST ad on R.layout.native_ad_vast_nimbus. The class is
 * open, and NimbusFullscreenVastAdFactory extends its result. Values from NativeAdResources go
 * through one setter chain, with strings, the overlay color and the corner radius resolved by the
 * Context. Compared with the double-VAST factories, it adds an overlay CTA with a brown bold style
 * and a stroke button background. It sets no autoplay, skip or fullscreen flags.
 */
package ads.factory

import android.content.Context
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

open class NimbusVastAdFactory : BaseAdFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // An ID missing from the app makes getString, getColor or getDimension throw
        // Resources.NotFoundException. getDimension yields density-scaled pixels, so 10dp at
        // density 2.0 becomes 20f.
        return AdBuilder(R.layout.native_ad_vast_nimbus)
            .setHeaderTextId(resources.headerTextId)
            .setFeedAdsLabel(context.getString(resources.feedAdsLabel))
            .setTextStyleRegularWhite60(resources.textStyleRegularWhite60)
            .setProjectLogoIcon(resources.projectLogoIcon)
            .setAvatarImageId(resources.avatarImageId)
            .setRootLayoutId(resources.rootLayoutId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setProjectIcon(resources.projectBadgeIcon)
            .setIconCornerRadius(
                context.resources.getDimension(
                    resources.iconCornerRadius
                )
            )
            .setTitleTextId(resources.titleTextId)
            .setTextStyleBoldWhiteSmall(resources.textStyleBoldWhiteSmall)
            .setTitleText(context.getString(resources.titleText))
            .setSubtitleTextId(resources.subtitleTextId)
            .setTextStyleTinyWhite50(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setTextStyle(resources.subtextStyleWhite75)
            .setOverlayGroupId(resources.overlayGroupId)
            .setBackgroundOverlayId(resources.backgroundOverlayId)
            .setOverlayColor(context.getColor(resources.overlayBackgroundColor))
            .setOverlayCtaId(resources.overlayCtaId)
            .setTextStyleBoldBrown(resources.textStyleBoldBrown)
            .setBrandingIconId(resources.brandingIcon)
            .setVastCtaText(context.getString(resources.vastCtaText))
            .setOverlayHintId(resources.overlayHintId)
            .apply {
                // This hint pairs the yellow swipe icon with vastHintText rather than the tap icon
                // and comments text. With the flag off, none of these setters is called.
                if (isHintOverlayEnabled) {
                    setTapIcon(resources.swipeIconYellow)
                    setTextStyleRegularYellow(resources.textStyleRegularYellow)
                    setHintText(context.getString(resources.vastHintText))
                }
            }
            .setRatingInfoId(resources.ratingInfoId)
            .setTextStyleTinyDarkGray(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setTextStyleBold(resources.textStyleBoldWhiteAlt)
            .setStrokeButtonBackground(resources.strokeButtonBackground)
            .setCallToActionText(context.getString(resources.callToActionText))
            .apply {
                // Zero color and zero alpha are set only when a transparent background is
                // requested.
                if (isNeedTransparentBackground) {
                    setBackgroundColor(0)
                    setAlpha(0)
                }
            }
    }
}
