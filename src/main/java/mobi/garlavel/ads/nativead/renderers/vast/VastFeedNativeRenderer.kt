/*
 * Binds a VideoNativeAd into the feed layout and styles nearly every part from
 * VastResourcesModelBuilder. This includes the root background, header text and icon, subtitle,
 * the overlay background, call-to-action and hint, the call-to-action button and the report icon.
 * Ad content is limited to the privacy icon, main image, sponsored subtitle and call-to-action
 * text. The button is shown when either the ad or the builder supplies text, and it is hidden
 * otherwise. The base renderAdView runs this binding before it applies extras, shows the main view
 * and calls ad.render.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd

class VastFeedNativeRenderer(resourcesModelBuilder: VastResourcesModelBuilder) :
    VastNativeAdRenderer(resourcesModelBuilder) {

    override fun bindAdViews(vastViewHolder: VastViewHolder, videoNativeAd: VideoNativeAd) {
        // The layout must contain a view with nativeRootId; otherwise the non-null assertion
        // throws before anything is bound.
        applyBackground(vastViewHolder.nativeRootView!!)
        applyHeader(vastViewHolder.headerView, vastViewHolder.headerIconView)
        addPrivacyIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        // Unlike the comments renderer, no ad icon image is loaded here.
        loadMainImage(vastViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        applySubtitle(vastViewHolder.subtitleView, videoNativeAd.sponsored)
        applyOverlay(vastViewHolder.overlayGroupBackgroundId, vastViewHolder.overlayCta, vastViewHolder.overlayHint)

        // When this is false the button is hidden, so a reused holder shows no text from an
        // earlier ad.
        if (hasCallToAction(videoNativeAd)) {
            val callToActionText = resolveCallToActionText(videoNativeAd)
            addCallToAction(vastViewHolder.mainView, vastViewHolder.callToActionView, callToActionText)
        } else {
            vastViewHolder.callToActionView?.let { ViewUtils.setVisibility(it, visible = false) }
        }
        // The report icon is made visible on every bind, whatever the ad contains.
        applyReportIcon(vastViewHolder.reportIconView, resourcesModelBuilder.reportIconDrawableRes)
    }

    private fun applyBackground(nativeRootView: View) {
        nativeRootView.setBackgroundColor(resourcesModelBuilder.backgroundColor)
    }

    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        mediaLayout?.let {
            NativeImageHelper.loadImageView(imageUrl, it.mainImageView)
        }
    }

    /**
     * The style and background are applied after addCtaButton and after the view is made visible,
     * so they are set on each bind. When the layout has no call-to-action view, the method returns
     * early and nothing is styled.
     */
    private fun addCallToAction(mainView: View?, callToActionView: TextView?, callToActionText: String?) {
        val addCtaView = callToActionView ?: return
        NativeRendererHelper.addCtaButton(addCtaView, mainView, callToActionText)
        ViewUtils.setVisibility(addCtaView, visible = true)
        addCtaView.setTextAppearance(resourcesModelBuilder.callToActionStyleId)
        addCtaView.setBackgroundResource(resourcesModelBuilder.callToActionDrawableId)
    }

    private fun addPrivacyIcon(
        privacyIconView: ImageView?,
        privacyInformationIconImageUrl: String?,
        privacyInformationIconClickThroughUrl: String?
    ) {
        NativeRendererHelper.addPrivacyInformationIcon(
            privacyIconView,
            privacyInformationIconImageUrl,
            privacyInformationIconClickThroughUrl
        )
    }

    /**
     * Empty text counts as missing; for example, callToAction null with default "Install" yields
     * "Install". The non-null assertion holds because isNullOrEmpty has already excluded null.
     */
    private fun resolveCallToActionText(videoNativeAd: VideoNativeAd): String {
        return if (videoNativeAd.callToAction.isNullOrEmpty()) {
            resourcesModelBuilder.callToActionDefaultText
        } else videoNativeAd.callToAction!!
    }

    /**
     * There is no ad-type or isCtaEnabled check, unlike the comments renderer. For example, null
     * ad text with default "Install" gives true, but null or empty ad text with an empty default
     * gives false, and the button is hidden.
     */
    private fun hasCallToAction(videoNativeAd: VideoNativeAd): Boolean {
        return !videoNativeAd.callToAction.isNullOrEmpty() || resourcesModelBuilder.callToActionDefaultText.isNotEmpty()
    }

    /**
     * A null or empty sponsored value falls back to subtitleText; the style is applied on every
     * bind.
     */
    private fun applySubtitle(subtitleView: TextView?, sponsored: String?) {
        val addSubtitleTextView = subtitleView ?: return
        val subtitleTextView = if (sponsored.isNullOrEmpty()) {
            resourcesModelBuilder.subtitleText
        } else {
            sponsored
        }
        addSubtitleTextView.text = subtitleTextView
        addSubtitleTextView.setTextAppearance(resourcesModelBuilder.subtitleStyleId)
    }

    private fun applyOverlay(overlayBackground: View?, overlayCta: TextView?, overlayHint: TextView?) {
        overlayBackground?.setBackgroundColor(resourcesModelBuilder.overlayBackgroundColorId)
        overlayCta?.run {
            setTextAppearance(resourcesModelBuilder.overlayCtaStyleId)
            setBackgroundResource(resourcesModelBuilder.overlayCtaDrawableId)
            text = resourcesModelBuilder.overlayCtaText
        }
        overlayHint?.run {
            // The arguments are left, top, right and bottom. When isHintDrawableOnTop is true, the
            // drawable goes above the text; when it is false, it goes to the left, and only one
            // position is ever used.
            setCompoundDrawablesWithIntrinsicBounds(
                if (resourcesModelBuilder.isHintDrawableOnTop) 0 else resourcesModelBuilder.overlayHintDrawableId,
                if (resourcesModelBuilder.isHintDrawableOnTop) resourcesModelBuilder.overlayHintDrawableId else 0,
                0,
                0
            )
            setTextAppearance(resourcesModelBuilder.overlayHintStyleId)
            text = resourcesModelBuilder.overlayHintText
        }
    }

    /**
     * Either view may be absent from the layout; each is styled only when present.
     */
    private fun applyHeader(headerTextView: TextView?, headerIconView: ImageView?) {
        headerTextView?.run {
            text = resourcesModelBuilder.headerText
            setTextAppearance(resourcesModelBuilder.headerStyleId)
        }
        headerIconView?.setImageResource(resourcesModelBuilder.headerIconImageDrawableId)
    }

    private fun applyReportIcon(reportIconView: ImageView?, reportDrawableId: Int) {
        reportIconView?.run {
            visibility = View.VISIBLE
            setImageResource(reportDrawableId)
        }
    }
}
