/*
 * Builds the basic inline VAST ad builder. View ids, styles and the feed ads label as title go
 * onto a new AdBuilder with the inline layout and a white background, and the background is set to
 * 0 when a transparent one is requested. DefaultVastConfigFactory extends this class, and
 * InHouseVastFactory starts from its result.
 */
package ads.nativerender

import nativeads.AdBuilder
import app.ads2.NativeAdResources
import android.content.Context

open class VastDefaultConfigFactory : NativeRenderer<AdBuilder>() {

    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // Unlike the Nimbus and Prebid factories, no layout goes to the constructor; setLayoutId
        // supplies resources.inlineLayout instead. No header, overlay or hint fields are set, so
        // isHintOverlayEnabled has no effect here.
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
                .setLayoutId(resources.inlineLayout) // ad content layout
                .setBackgroundColor(context.getColor(resources.whiteColor))
                .setProjectIcon(resources.projectLogoIcon)
                .setBodyTextStyle(resources.textStyleLightBlack87)
                .setTitleTextStyle(resources.textStyleRegularWhite60)
                .setTitleText(context.getString(resources.feedAdsLabel))
                .setCallToActionTextStyle(resources.textStyleBoldWhite75)
        // Comes after the white color, so the 0 values are the last ones written. With the flag
        // false, the white background remains.
        if (isNeedTransparentBackground) {
            builder
                .setBackgroundColor(0) // background color
                .setBackgroundResource(0) // ad background resource
        }
        return builder
    }
}
