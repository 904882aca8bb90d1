/*
 * Builds an AdBuilder for the double VAST native ad layout. It copies view ids, text styles and
 * the logo from NativeAdResources onto the builder, and it resolves string and dimension resources
 * through the Context.
 */
package app.ads.style

import android.content.Context
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

class DoubleVastAdStyleFactory: AdStyleFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // String ids are resolved with context.getString and the corner radius with getDimension,
        // so each of these resource ids must exist for the given Context. feedAdsLabel feeds both
        // the ads label and the header label, and projectLogoIcon feeds both logo icons.
        val builder = AdBuilder()
            .contentFrameId(resources.contentFrameId)
            .rootLayoutId(resources.rootLayoutId)
            .privacyIconId(resources.privacyIconId)
            .iconImageId(resources.iconImageId)
            .iconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .titleTextId(resources.titleTextId)
            .subtitleTextId(resources.subtitleTextId)
            .subtitleTextStyle(resources.textStyleTinyWhite50)
            .bodyTextId(resources.bodyTextId)
            .ratingInfoId(resources.ratingInfoId)
            .ratingTextStyle(resources.textStyleTinyDarkGray)
            .callToActionButtonId(resources.callToActionButtonId)
            .callToActionTextStyle(resources.textStyleLightBlack87)
            .regularTextStyle(resources.textStyleRegularWhite60)
            .boldTextStyle(resources.textStyleBoldWhite75)
            .logoIcon(resources.projectLogoIcon)
            .adsLabel(context.getString(resources.feedAdsLabel))
            .subtitleText(context.getString(resources.subtitleText))
            .headerTextId(resources.headerTextId)
            .headerLabel(context.getString(resources.feedAdsLabel))
            .headerTextStyle(resources.textStyleRegularWhite60)
            .headerLogoIcon(resources.projectLogoIcon)
            .avatarImageId(resources.avatarImageId)
            .layoutId(R.layout.rich_media_native_ad_double_vast)
            .doubleVast(true)
        // The background setters run only when transparency is requested; otherwise neither
        // backgroundColor nor containerBackgroundColor is called on the builder.
        if (isNeedTransparentBackground) {
            // A color of 0 makes both backgrounds fully transparent
            builder.backgroundColor(0)
            builder.containerBackgroundColor(0)
        }
        return builder
    }
}
