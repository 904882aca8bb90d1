/*
 * Assembles the standard native ad builder from scratch. It maps the view ids and text styles from
 * NativeAdResources onto a new AdBuilder, uses the free-scroll inline layout on a white
 * background, and writes 0 to the background when the caller asks for transparency. The hint
 * overlay flag is accepted but never read.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.NativeAdResources
import android.content.Context

class NativeAdDefaultConfigFactory : NativeRenderer<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // Header and title both take the feed ads label string. The project badge icon goes to
        // setProjectIcon, while the logo icon becomes the header icon.
        val builder = AdBuilder()
            .setContentFrameId(resources.contentFrameId)
            .setRootLayoutId(resources.rootLayoutId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setIconCornerRadius(context.getResources().getDimension(resources.iconCornerRadius))
            .setTitleTextId(resources.titleTextId)
            .setSubtitleTextId(resources.subtitleTextId)
            .setSubtitleTextStyle(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setRatingInfoId(resources.ratingInfoId)
            .setRatingTextStyle(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setLayoutId(resources.freeScrollInlineLayout) // ad content layout
            .setReportIconId(resources.reportIconId)
            .setReportIcon(resources.horizontalDotsIcon)
            .setHeaderTextId(resources.headerTextId)
            .setHeaderText(context.getString(resources.feedAdsLabel))
            .setHeaderTextStyle(resources.textStyleRegularWhite60)
            .setTitleText(context.getString(resources.feedAdsLabel))
            .setHeaderIcon(resources.projectLogoIcon)
            .setAvatarImageId(resources.avatarImageId)
            .setProjectIcon(resources.projectBadgeIcon)
            .setIconVisible(false)
            .setBackgroundColor(context.getColor(resources.whiteColor))
            .setBodyTextStyle(resources.textStyleLightBlack87)
            .setCallToActionTextStyle(resources.textStyleBoldWhite75)
            .setCallToActionBackground(resources.defaultButtonBackground)
        // Comes after the white color is set, so with isNeedTransparentBackground true the 0
        // values are the last ones written for color and background resource. With it false, the
        // white color from above stays.
        if (isNeedTransparentBackground) {
            builder
                .setBackgroundColor(0) // background color
                .setBackgroundResource(0) // ad background resource
        }
        return builder
    }
}
