/*
 * Builds an AdBuilder for an inline ad whose layout, resources.inlineLayout, is set late in the
 * chain rather than through the constructor. It ignores isHintOverlayEnabled and sets no header,
 * overlay or VAST fields. It enables fullscreen and a close button. The title text is the feed ads
 * label string, not resources.titleText.
 */
package ads.factory

import android.content.Context
import app.ads2.NativeAdResources
import nativeads.AdBuilder

class PlainAdFactory : BaseAdFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {

        // Starts from an AdBuilder with no layout argument; setLayoutId supplies the layout
        // further down. getDimension turns the corner radius into density-scaled pixels.
        return AdBuilder()
            .setContentFrameId(resources.contentFrameId)
            .setRootLayoutId(resources.rootLayoutId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setIconCornerRadius(
                context.resources.getDimension(
                    resources.iconCornerRadius
                )
            )
            .setTitleTextId(resources.titleTextId)
            .setSubtitleTextId(resources.subtitleTextId)
            .setTextStyleTinyWhite50(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setRatingInfoId(resources.ratingInfoId)
            .setTextStyleTinyDarkGray(resources.textStyleTinyDarkGray)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setLayoutId(resources.inlineLayout)
            .setProjectIcon(resources.projectLogoIcon)
            .setTextStyle(resources.textStyleLightBlack87)
            .setTitleText(context.getString(resources.feedAdsLabel))
            .setTextStyleBold(resources.textStyleBoldWhite75)
            .setFullscreenEnabled(true)
            .setCloseButtonEnabled(true)
            .apply {
                // A transparency request zeroes both background color and alpha; without the flag
                // neither setter is called.
                if (isNeedTransparentBackground) {
                    setBackgroundColor(0)
                    setAlpha(0)
                }
            }
    }

}
