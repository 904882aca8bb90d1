/*
 * Builds the AdBuilder for Prebid VAST reply ads. It sets the layout and view ids, the title and
 * subtitle, an overlay group with a colored background overlay, an overlay CTA and hint, and a
 * call-to-action button with a stroke background. It also turns the label, divider and shadow off.
 * The hint icon and the transparent background are each applied only when their flag is set.
 */
package app.ads.replies

import android.content.Context
import android.graphics.Color
import app.ads2.NativeAdResources
import nativeads.AdBuilder
import mobi.garlavel.R

class PrebidVastReplyBuilder : ReplyBuilderFactory<AdBuilder>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): AdBuilder {
        // The apply block calls every setter on the same instance, so the setters' return values
        // do not matter here.
        return AdBuilder().apply {
            setLayoutId(R.layout.native_ad_replies_vast_prebid)
            setRootLayoutId(resources.rootLayoutId)
            setPrivacyIconId(resources.privacyIconId)
            setIconImageId(resources.iconImageId)
            setProjectLogoIcon(resources.projectLogoIcon)
            setIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            setTitleTextId(resources.titleTextId)
            setTitleTextStyle(resources.textStyleBoldWhiteSmall)
            setTitle(context.getString(resources.titleText))
            setSubtitleTextId(resources.subtitleTextId)
            setSubtitleStyle(resources.textStyleTinyWhite50)
            setSubtitleText(context.getString(resources.subtitleText))
            setOverlayGroupId(resources.overlayGroupId)
            setBackgroundOverlayId(resources.backgroundOverlayId)
            setBackgroundOverlayColor(
                context.getColor(resources.overlayBackgroundColor)
            )
            setOverlayCtaId(resources.overlayCtaId)
            setOverlayCtaStyle(resources.textStyleBoldBrown)
            setOverlayCtaSubtextStyle(resources.overlayCtaSubtextStyle)
            setVastCtaText(context.getString(resources.vastCtaText))
            setOverlayHintId(resources.overlayHintId)
            // When the flag is false, no tap button icon is set, so the builder keeps whatever
            // icon it has by default.
            if (isHintOverlayEnabled) {
                setTapButtonIcon(resources.tapButtonIcon)
            }
            setRatingInfoId(resources.ratingInfoId)
            setRatingInfoStyle(resources.textStyleTinyDarkGray)
            setCallToActionButtonId(resources.callToActionButtonId)
            setCallToActionStyle(resources.textStyleBoldWhiteAlt)
            setCallToActionBackground(resources.strokeButtonBackground)
            setCallToActionText(context.getString(resources.callToActionText))
            // These three elements are hidden whatever flags are passed.
            setLabelVisible(false)
            setDividerVisible(false)
            setShadowVisible(false)

            // No background color is set elsewhere in this builder, so when the flag is false the
            // builder's own default background stays.
            if (isNeedTransparentBackground) {
                setBackgroundColor(Color.TRANSPARENT)
                setBackgroundAlpha(0)
            }
        }
    }
}
