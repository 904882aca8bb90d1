/*
 * Fills a FullNativeAdParams for the full native ad layout from NativeAdResources. It sets view
 * ids and styles directly and resolves strings, dimensions and colors through the given Context.
 * Two flags decide background handling, with transparency taking precedence over highlighting. A
 * third flag adds the hint view.
 */
package r40

import android.content.Context
import android.graphics.Color
import nativeads.FullNativeAdParams
import app.ads2.NativeAdResources
import zd.DimenUtils

class NativeAdViewFactory : NativeRendererFactory<FullNativeAdParams>() {
    override fun createNativeView(
        context: Context,
        resources: NativeAdResources,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean
    ): FullNativeAdParams {

        val adParams = FullNativeAdParams(resources.layoutRes())
        adParams.setTitleViewId(resources.titleViewId())
        // Strings are resolved here, so the params carry text in the Context's locale at build
        // time.
        adParams.setTitleText(context.getString(resources.titleTextRes()))

        adParams.setTitleStyle(resources.titleStyleRes())

        adParams.setIconViewId(resources.iconViewId())
        adParams.setIconPlaceholderRes(resources.iconPlaceholderRes())

        adParams.setMediaViewId(resources.mediaViewId())
        adParams.setMediaContainerId(resources.mediaContainerId())

        adParams.setBodyViewId(resources.bodyViewId())
        adParams.setBodyStyle(resources.bodyStyleRes())
        // getDimension returns a pixel value already scaled for the Context's display metrics, so
        // the body text size is fixed when the params are built.
        adParams.setBodyTextSize(context.resources.getDimension(resources.bodyTextSizeRes()))

        adParams.setCallToActionViewId(resources.callToActionViewId())
        adParams.setCallToActionStyle(resources.callToActionStyleRes())
        adParams.setCallToActionText(context.getString(resources.callToActionTextRes()))

        adParams.setAdvertiserViewId(resources.advertiserViewId())
        adParams.setAdvertiserStyle(resources.advertiserStyleRes())
        adParams.setAdvertiserText(context.getString(resources.advertiserTextRes()))

        adParams.setAdChoicesViewId(resources.adChoicesViewId())
        adParams.setAdChoicesContainerId(resources.adChoicesContainerId())
        adParams.setRatingViewId(resources.ratingViewId())

        adParams.setLabelViewId(resources.labelViewId())
        adParams.setLabelStyle(resources.labelStyleRes())
        // getColor resolves the resource to a color int now, using the Context's theme.
        adParams.setLabelBackgroundColor(context.getColor(resources.labelBackgroundColorRes()))

        adParams.setPriceViewId(resources.priceViewId())
        adParams.setPriceStyle(resources.priceStyleRes())
        adParams.setStoreViewId(resources.storeViewId())
        adParams.setStoreText(context.getString(resources.storeTextRes()))

        // The hint container id is always set, but the hint view, style and text are set only when
        // isHintOverlayEnabled is true. Otherwise those fields keep their initial
        // FullNativeAdParams values.
        adParams.setHintContainerId(resources.hintContainerId())
        if (isHintOverlayEnabled) {
            adParams.setHintViewId(resources.hintViewId())
            adParams.setHintStyle(resources.hintStyleRes())
            adParams.setHintText(context.getString(resources.hintTextRes()))
        }

        adParams.setCloseButtonId(resources.closeButtonId())
        adParams.setProgressViewId(resources.progressViewId())
        adParams.setTimerViewId(resources.timerViewId())

        adParams.setWarningViewId(resources.warningViewId())
        adParams.setWarningStyle(resources.warningStyleRes())
        adParams.setDomainViewId(resources.domainViewId())
        adParams.setSponsoredText(context.getString(resources.sponsoredTextRes()))
        adParams.setSponsoredViewId(resources.sponsoredViewId())
        adParams.setSponsoredStyle(resources.sponsoredStyleRes())

        // Transparency is checked first. For example, with both flags true, border and background
        // become Color.TRANSPARENT and the highlight color is never applied. With neither flag, no
        // background, border or corner value is set.
        if (isNeedTransparentBackground) {
            adParams.setBorderColor(Color.TRANSPARENT)
            adParams.setBackgroundColor(Color.TRANSPARENT)
        } else if (isNeedHighlighAdContainer) {
            adParams.setBackgroundColor(context.getColor(resources.highlightBackgroundColorRes()))
            // Only the highlighted branch sets a corner radius, converted from 0 dp through
            // DimenUtils.
            adParams.setCornerRadius(DimenUtils.dpToPx(0))
        }

        return adParams
    }
}
