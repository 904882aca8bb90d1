/*
 * Builds the AdBuilder used for rich-media reply ads. It uses a fixed layout resource and takes
 * its view ids, text styles, strings, icons and corner radius from the given NativeAdResources,
 * resolving strings, colors and dimensions through the Context. The whole configuration is one
 * fluent chain that ends in an apply block for the background override.
 */
package app.ads.replies

import android.content.Context
import android.graphics.Color
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

class MitezaRepliesBuilder : ReplyBuilderFactory<AdBuilder>() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // The chain depends on each setter returning the builder. Title and header both show the
        // feedAdsLabel string in the same regular white style, and the header icon reuses
        // projectLogoIcon.
        return AdBuilder()
            .setLayoutId(R.layout.native_ad_miteza_replies_vast_item_view)
            .setContentFrameId(resources.contentFrameId)
            .setRootLayoutId(resources.rootLayoutId)
            .setBackgroundColor(context.getColor(resources.whiteColor))
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .setProjectLogoIcon(resources.projectLogoIcon)
            .setTitleTextStyle(resources.textStyleRegularWhite60)
            .setTitle(context.getString(resources.feedAdsLabel))
            .setTitleTextId(resources.titleTextId)
            .setSubtitleTextId(resources.subtitleTextId)
            .setSubtitleStyle(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setTextAppearance(resources.textStyleLightBlack87)
            .setRatingInfoId(resources.ratingInfoId)
            .setRatingInfoStyle(resources.textStyleTinyDarkGray)
            .setCallToActionStyle(resources.textStyleBoldWhite75)
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setHeaderTextId(resources.headerTextId)
            .setHeaderText(context.getString(resources.feedAdsLabel))
            .setHeaderTextStyle(resources.textStyleRegularWhite60)
            .setHeaderIcon(resources.projectLogoIcon)
            .setAvatarImageId(resources.avatarImageId)
            .apply {
                // This block runs after the white setBackgroundColor earlier in the chain, so it
                // replaces that color. Alpha 0 then hides the background completely.
                if (isNeedTransparentBackground) {
                    setBackgroundColor(Color.TRANSPARENT)
                    setBackgroundAlpha(0)
                }
            }
    }
}
