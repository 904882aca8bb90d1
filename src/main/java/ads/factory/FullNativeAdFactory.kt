/*
 * Builds a FullNativeAdParams for a double-VAST native ad by feeding values from NativeAdResources
 * into one fluent setter chain. The layout comes from resources.doubleVastLayout and is passed to
 * the constructor. View IDs and style IDs pass through unchanged. Strings, the overlay color and
 * the icon corner radius are resolved here through the Context, so it must be able to load every
 * referenced resource. Skip, fullscreen and autoplay are always switched on, while two flags gate
 * the hint overlay and a transparent background.
 */
package ads.factory

import android.content.Context
import app.ads2.NativeAdResources
import nativeads.FullNativeAdParams

class FullNativeAdFactory : BaseAdFactory<FullNativeAdParams>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): FullNativeAdParams {
        // Resolution happens eagerly: an ID the app lacks makes getString, getColor or
        // getDimension throw Resources.NotFoundException. getDimension returns pixels scaled for
        // the display, so 8dp at density 2.0 becomes 16f.
        return FullNativeAdParams(
            layoutId = resources.doubleVastLayout
        )
            .setHeaderTextId(resources.headerTextId)
            .setFeedAdsLabel(context.getString(resources.feedAdsLabel))
            .setTextStyleRegularWhite60(resources.textStyleRegularWhite60)
            .setProjectLogoIcon(resources.projectLogoIcon)
            .setAvatarImageId(resources.avatarImageId)
            .setRootLayoutId(resources.rootLayoutId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setProjectBadgeIcon(resources.projectBadgeIcon)
            .setIconCornerRadius(
                context.resources.getDimension(
                    resources.iconCornerRadius
                )
            )
            .setTitleTextId(resources.titleTextId)
            .setTextStyle(resources.textStyleBoldWhiteSmall)
            .setTitleText(context.getString(resources.titleText))
            .setSubtitleTextId(resources.subtitleTextId)
            .setTextStyleTinyWhite50(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setTextStyle(resources.subtextStyleWhite75)
            .setVastAdContainerId(resources.vastAdContainerId)
            .setOverlayGroupId(resources.overlayGroupId)
            .setBackgroundOverlayId(resources.backgroundOverlayId)
            .setOverlayColor(context.getColor(resources.overlayBackgroundColor))
            .setBrandingIconId(resources.brandingIcon)
            .setVastCtaText(context.getString(resources.vastCtaText))
            .setOverlayHintId(resources.overlayHintId)
            .apply {
                // With the flag false, the tap icon, the yellow style and the hint text are never
                // set. The calls inside act on the receiver and their return values are dropped.
                // apply hands back the same object, so the chain continues either way.
                if (isHintOverlayEnabled) {
                    setTapButtonIcon(resources.tapButtonIcon)
                    setTextStyleRegularYellow(resources.textStyleRegularYellow)
                    setHintText(context.getString(resources.commentsCtaText))
                }
            }
            .setVideoIcon(resources.videoIcon)
            .setRatingInfoId(resources.ratingInfoId)
            .setTextStyleTinyDarkGray(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setTextStyleBoldWhite60(resources.textStyleBoldWhite60)
            .setCallToActionText(context.getString(resources.callToActionText))
            .setSkipEnabled(true)
            .setFullscreenEnabled(true)
            .setAutoPlayEnabled(true)
            .apply {
                // Zero goes to both setBackgroundColor and setAlpha only when a transparent
                // background is requested; otherwise neither setter is called.
                if (isNeedTransparentBackground) {
                    setBackgroundColor(0)
                    setAlpha(0)
                }
            }
    }
}
