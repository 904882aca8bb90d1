/*
 * Builds the default AdBuilder that most reply renderers share. It uses the standard reply item
 * layout and a fixed app text appearance instead of a style taken from resources. It sets no title
 * text and no background color, and it makes the background transparent only on request.
 */
package app.ads.replies

import android.content.Context
import android.graphics.Color
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

open class ReplyItemViewBuilder : ReplyBuilderFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // The root layout id is set to contentFrameId, so the root and the content frame refer to
        // the same view id.
        return AdBuilder().setLayoutId(R.layout.native_ad_replies_item_view)
            .setContentFrameId(resources.contentFrameId)
            .setPrivacyIconId(resources.privacyIconId)
            .setIconImageId(resources.iconImageId)
            .setIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .setTitleTextId(resources.titleTextId)
            .setSubtitleTextId(resources.subtitleTextId)
            .setSubtitleStyle(resources.textStyleTinyWhite50)
            .setSubtitleText(context.getString(resources.subtitleText))
            .setBodyTextId(resources.bodyTextId)
            .setRatingInfoId(resources.ratingInfoId)
            .setRatingInfoStyle(
                resources.textStyleTinyDarkGray
            )
            .setCallToActionButtonId(resources.callToActionButtonId)
            .setProjectLogoIcon(resources.projectLogoIcon)
            .setTextAppearance(R.style.TextAppearance_GarlaVel_16_18r_w85)
            .setRootLayoutId(resources.contentFrameId)
            .apply {
                if (isNeedTransparentBackground) {
                    setBackgroundColor(Color.TRANSPARENT)
                    setBackgroundAlpha(0)
                }
            }
    }
}
