/*
 * Builds FullNativeAdParams for full VAST ads. The in-house VAST layout goes to the constructor,
 * and then the header, text, VAST container and overlay fields, optional hint content, video icon
 * and call-to-action fields are set in that order. The background is set to 0 last when requested.
 * VastConfigFactory extends this class and restyles the result.
 */
package ads.nativerender

import nativeads.FullNativeAdParams
import app.ads2.NativeAdResources
import android.content.Context

open class VastFullConfigFactory : NativeRenderer<FullNativeAdParams>() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): FullNativeAdParams {
        // Besides the fields the Nimbus and Prebid builders set, this one names the VAST ad
        // container view and, further down, the video icon.
        val params = FullNativeAdParams(resources.inHouseVastLayout)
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
            .setVastAdContainerId(resources.vastAdContainerId)
            .setOverlayGroupId(resources.overlayGroupId)
            .setBackgroundOverlayId(resources.backgroundOverlayId)
            .setOverlayBackgroundColor(context.getColor(resources.overlayBackgroundColor))
            .setOverlayCtaId(resources.overlayCtaId)
            .setOverlayCtaTextStyle(resources.textStyleBoldBrown)
            .setSkipButtonText(resources.skipButtonText)
            .setOverlayCtaText(context.getString(resources.vastCtaText))
            .setOverlayHintId(resources.overlayHintId)
        // Hint icon, style and text are set only when isHintOverlayEnabled is true; the hint view
        // id above is set either way.
        if (isHintOverlayEnabled) {
            params.setOverlayHintIcon(resources.swipeIconYellow)
                .setOverlayHintTextStyle(resources.textStyleRegularYellow)
                .setOverlayHintText(context.getString(resources.vastHintText))
        }
        // The return of this chain is discarded, so it relies on each setter changing params
        // itself rather than returning a new object.
        params.setVideoIcon(resources.videoIcon)
            .setRatingInfoId(resources.ratingInfoId)
            .setRatingTextStyle(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setCallToActionTextStyle(resources.textStyleBoldWhiteAlt)
            .setCallToActionBackground(resources.strokeButtonBackground)
            .setCallToActionText(context.getString(resources.commentsCtaText))
        // The transparency step is last, so 0 is the final color and background resource written;
        // nothing earlier sets a background.
        if (isNeedTransparentBackground) {
            params
                .setBackgroundColor(0) // background color
                .setBackgroundResource(0) // ad background resource
        }
        return params
    }
}
