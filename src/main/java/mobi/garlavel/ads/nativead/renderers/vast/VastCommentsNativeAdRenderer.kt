/*
 * Binds a VideoNativeAd into a cached VastViewHolder for the comments layout, overriding the base
 * binding step. It loads the privacy icon, the main image and the ad icon, falling back to the
 * builder's default icon. It fills the subtitle and overlay from VastResourcesModelBuilder. A
 * call-to-action button is shown only when hasCallToAction accepts the ad, and is hidden
 * otherwise. The base renderAdView calls this binding before it applies extras, shows the main
 * view and calls ad.render.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd

class VastCommentsNativeAdRenderer(resourcesModelBuilder: VastResourcesModelBuilder) :
    VastNativeAdRenderer(resourcesModelBuilder) {

    /**
     * Replaces the base binding completely and never calls super, so the title, text and sponsored
     * views are not filled by this renderer.
     */
    override fun bindAdViews(vastViewHolder: VastViewHolder, videoNativeAd: VideoNativeAd) {
        addPrivacyIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        loadMainImage(vastViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        loadIconImage(videoNativeAd, vastViewHolder)
        applySubtitle(vastViewHolder.subtitleView, videoNativeAd.sponsored)
        // Only the overlay hint drawable is set here; it goes on overlayCta and not on
        // overlayHint, and no overlay text is set.
        applyOverlay(vastViewHolder.overlayGroupBackgroundId, vastViewHolder.overlayCta)

        // The text comes from the ad, or from the builder's default when the ad has none;
        // hasCallToAction has already confirmed that one of the two is usable.
        if (hasCallToAction(videoNativeAd)) {
            val callToActionText = resolveCallToActionText(videoNativeAd)
            addCallToAction(vastViewHolder.mainView, vastViewHolder.callToActionView, callToActionText)
        } else {
            // The holder is cached on the view and reused, so the button must be hidden here or an
            // earlier ad's button would stay visible.
            vastViewHolder.callToActionView?.visibility = View.GONE
        }
    }

    /**
     * When the layout has no media layout, nothing is loaded and no error is raised.
     */
    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        mediaLayout?.let {
            NativeImageHelper.loadImageView(imageUrl, it.mainImageView)
        }
    }

    // Shows the default icon when the ad has no icon image.
    private fun loadIconImage(videoNativeAd: VideoNativeAd, vastViewHolder: VastViewHolder) {
        if (videoNativeAd.iconImageUrl.isNullOrEmpty()) {
            vastViewHolder.iconImageView?.setImageResource(resourcesModelBuilder.iconDefaultDrawableId)
        } else {
            NativeImageHelper.loadImageView(videoNativeAd.iconImageUrl, vastViewHolder.iconImageView)
        }
    }

    /**
     * When the layout has no call-to-action view, the method returns before any change, so
     * mainView is not touched.
     */
    private fun addCallToAction(mainView: View?, callToActionView: TextView?, callToActionText: String?) {
        val addCtaView = callToActionView ?: return
        NativeRendererHelper.addCtaButton(addCtaView, mainView, callToActionText)
        ViewUtils.setVisibility(addCtaView, visible = true)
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
     * An empty string counts as missing; for example, callToAction "" yields
     * callToActionDefaultText. The non-null assertion holds because isNullOrEmpty has already
     * excluded null.
     */
    private fun resolveCallToActionText(videoNativeAd: VideoNativeAd): String {
        return if (videoNativeAd.callToAction.isNullOrEmpty()) {
            resourcesModelBuilder.callToActionDefaultText
        } else videoNativeAd.callToAction!!
    }

    /**
     * A null or empty sponsored value falls back to subtitleText. The subtitle style is applied on
     * every bind, whichever text is chosen.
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

    /**
     * Only MiteZaVideoNativeAd ads can get a button. && binds tighter than ||, so this reads as
     * own text, or (CTA enabled and a non-empty default). For example, null text with isCtaEnabled
     * false gives false even when a default exists.
     */
    private fun hasCallToAction(videoNativeAd: VideoNativeAd): Boolean {
        return videoNativeAd.let {
            if (it is MiteZaCustomEventVideoNative.MiteZaVideoNativeAd) {
                !it.callToAction.isNullOrEmpty() || it.isCtaEnabled && resourcesModelBuilder.callToActionDefaultText.isNotEmpty()
            } else {
                false
            }
        }
    }

    private fun applyOverlay(overlayBackground: View?, overlayCta: TextView?) {
        overlayBackground?.setBackgroundColor(resourcesModelBuilder.overlayBackgroundColorId)
        // The arguments are left, top, right and bottom, so the hint drawable sits above the text
        // and the zeros mean no drawable on the other sides.
        overlayCta?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            resourcesModelBuilder.overlayHintDrawableId,
            0,
            0
        )
    }
}
