/*
 * Builds the FullNativeAdParams for VAST reply ads. The layout comes from
 * resources.repliesItemLayout rather than a fixed layout resource. It also sets a VAST ad
 * container id and a video icon. The rest mirrors the Prebid VAST builder: overlay group, overlay
 * CTA and hint, stroke CTA button, and label, divider and shadow hidden.
 */
package app.ads.replies

import android.content.Context
import android.graphics.Color
import app.ads2.NativeAdResources
import nativeads.FullNativeAdParams

class VastRepliesBuilder : ReplyBuilderFactory<FullNativeAdParams>() {
    override fun create(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): FullNativeAdParams {
        // The apply block configures one instance and returns it, regardless of what the setters
        // return.
        return FullNativeAdParams().apply {
            setLayoutId(resources.repliesItemLayout)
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
            // The subtitle string goes through setSubtitle on these params, where the AdBuilder
            // classes use setSubtitleText.
            setSubtitle(context.getString(resources.subtitleText))
            // The VAST ad container id is set here and not in the Prebid VAST builder.
            setVastAdContainerId(resources.vastAdContainerId)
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
            // Without the flag, no tap button icon is set, but the overlay hint id above is still
            // assigned.
            if (isHintOverlayEnabled) {
                setTapButtonIcon(resources.tapButtonIcon)
            }
            setVideoIcon(resources.videoIcon)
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

            // This is applied last, and no other background color is set in this builder.
            if (isNeedTransparentBackground) {
                setBackgroundColor(Color.TRANSPARENT)
                setBackgroundAlpha(0)
            }
        }
    }
}
