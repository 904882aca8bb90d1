/*
 * Builds the AdBuilder for a Prebid double-VAST ad on R.layout.native_ad_double_vast_prebid from
 * NativeAdResources. One fluent chain sets view IDs and style IDs directly and resolves strings,
 * the overlay color and the icon corner radius through the Context. Autoplay, skip and fullscreen
 * are turned on for every ad. Two flags add the hint overlay and the transparent background.
 */
package ads.factory

import android.content.Context
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

/**
 * Mirrors NimbusDoubleVastAdFactory step for step; only the layout resource differs, and the
 * title's style goes to its own setter, so the body's style doesn't overwrite it.
 */
class PrebidDoubleVastAdFactory : BaseAdFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // Resolution is eager: an ID missing from the app makes getString, getColor or
        // getDimension throw Resources.NotFoundException. The corner radius comes back in pixels,
        // so 6dp at density 2.5 gives 15f.
        return AdBuilder(R.layout.native_ad_double_vast_prebid)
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
            .setTitleTextStyle(resources.textStyleBoldWhiteSmall)
            .setTitleText(context.getString(resources.titleText))
            .setSubtitleTextId(resources.subtitleTextId)
            .setTextStyleTinyWhite50(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setTextStyle(resources.subtextStyleWhite75)
            .setOverlayGroupId(resources.overlayGroupId)
            .setBackgroundOverlayId(resources.backgroundOverlayId)
            .setOverlayColor(context.getColor(resources.overlayBackgroundColor))
            .setBrandingIconId(resources.brandingIcon)
            .setVastCtaText(context.getString(resources.vastCtaText))
            .setOverlayHintId(resources.overlayHintId)
            .apply {
                // The hint takes tapButtonIcon, the yellow regular style and commentsCtaText. When
                // the flag is false none of them is set, and apply returns the same builder so the
                // chain goes on.
                if (isHintOverlayEnabled) {
                    setTapIcon(resources.tapButtonIcon)
                    setTextStyleRegularYellow(resources.textStyleRegularYellow)
                    setHintText(context.getString(resources.commentsCtaText))
                }
            }
            .setRatingInfoId(resources.ratingInfoId)
            .setTextStyleTinyDarkGray(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setTextStyleBold(resources.textStyleBoldWhite60)
            .setCallToActionText(context.getString(resources.callToActionText))
            .setAutoPlayEnabled(true)
            .setSkipEnabled(true)
            .setFullscreenEnabled(true)
            .apply {
                // Background color and alpha both become zero only when transparency is requested.
                if (isNeedTransparentBackground) {
                    setBackgroundColor(0)
                    setAlpha(0)
                }
            }
    }
}
