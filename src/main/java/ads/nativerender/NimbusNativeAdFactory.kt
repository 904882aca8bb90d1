/*
 * Builds the AdBuilder for Nimbus VAST native ads on a single builder in four steps. It sets the
 * header, icon, text and overlay fields, adds hint content when the overlay hint is enabled, sets
 * the rating and call-to-action fields, and writes a 0 background on request. Strings, colors and
 * dimensions are resolved through the context from NativeAdResources ids, and
 * NimbusFullscreenFactory restyles the result after calling create.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.NativeAdResources
import android.content.Context
import mobi.garlavel.R

open class NimbusNativeAdFactory : NativeRenderer<AdBuilder>() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {

        // The layout goes to the constructor. The project badge icon is set as the project icon,
        // while the logo icon becomes the header icon.
        val builder = AdBuilder(R.layout.native_ad_vast_nimbus)
            .setHeaderTextId(resources.headerTextId)
            .setHeaderText(context.getString(resources.feedAdsLabel))
            .setHeaderTextStyle(resources.textStyleRegularWhite60)
            .setHeaderIcon(resources.projectLogoIcon)
            .setAvatarImageId(resources.avatarImageId)
            .setRootLayoutId(resources.rootLayoutId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setProjectIcon(resources.projectBadgeIcon)
            .setIconCornerRadius(context.getResources().getDimension(resources.iconCornerRadius))
            .setTitleTextId(resources.titleTextId)
            .setTitleTextStyle(resources.textStyleBoldWhiteSmall)
            .setTitleText(context.getString(resources.titleText))
            .setSubtitleTextId(resources.subtitleTextId)
            .setSubtitleTextStyle(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setBodyTextStyle(resources.subtextStyleWhite75)
            .setOverlayGroupId(resources.overlayGroupId)
            .setBackgroundOverlayId(resources.backgroundOverlayId)
            .setOverlayBackgroundColor(context.getColor(resources.overlayBackgroundColor))
            .setOverlayCtaId(resources.overlayCtaId)
            .setOverlayCtaTextStyle(resources.textStyleBoldBrown)
            .setSkipButtonText(resources.skipButtonText)
            .setOverlayCtaText(context.getString(resources.vastCtaText))
            .setOverlayHintId(resources.overlayHintId)
        // With isHintOverlayEnabled false, the hint view still gets its id above, but this method
        // gives it no icon, style or text.
        if (isHintOverlayEnabled) {
            builder
                .setOverlayHintIcon(resources.swipeIconYellow)
                .setOverlayHintTextStyle(resources.textStyleRegularYellow)
                .setOverlayHintText(context.getString(resources.vastHintText))
        }
        // The chain's return value is dropped, so these settings count only because each setter
        // changes builder itself.
        builder.setRatingInfoId(resources.ratingInfoId)
                .setRatingTextStyle(resources.textStyleTinyDarkGray)
                .setCallToActionButtonId(resources.callToActionButtonId)
                .setCallToActionTextStyle(resources.textStyleBoldWhiteAlt)
                .setCallToActionBackground(resources.strokeButtonBackground)
                .setCallToActionText(context.getString(resources.commentsCtaText))
        // Runs last, and nothing earlier sets a background. With the flag true, the 0 color and 0
        // resource are the final values; with it false, the background is left to AdBuilder.
        if (isNeedTransparentBackground) {
            builder
                .setBackgroundColor(0) // background color
                .setBackgroundResource(0) // ad background resource
        }
        return builder
    }
}
