/*
 * Renders VideoNativeAd objects through the NativeAdRenderer contract and serves as the base for
 * the comments and feed renderers. createAdView inflates the builder's layout. renderAdView builds
 * a VastViewHolder on first use and caches it in the view's tag, so the view lookups run once per
 * inflated view. Each render then calls the overridable bindAdViews, copies extras, makes the main
 * view visible and finally hands the media layout and overlay to ad.render. prepare and clear do
 * nothing.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdRenderer
import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd
import com.miteza.util.Preconditions
import mobi.garlavel.R

open class VastNativeAdRenderer(protected val resourcesModelBuilder: VastResourcesModelBuilder) :
    NativeAdRenderer<VideoNativeAd> {

    override fun prepare(view: View, nativeAd: IBaseNativeAd) {}

    override fun clear(view: View, nativeAd: IBaseNativeAd) {}

    /**
     * The null check runs before the type test; the result is true only for VideoNativeAd
     * instances.
     */
    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        Preconditions.checkNotNull(nativeAd)
        return nativeAd is VideoNativeAd
    }

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        val inflate = LayoutInflater.from(context)
        // Passing false for attachToRoot keeps the new view out of parent; the parent only
        // supplies layout parameters.
        return inflate.inflate(resourcesModelBuilder.layoutId, parent, false)
    }

    override fun renderAdView(view: View, ad: VideoNativeAd) {
        // The safe cast gives null both when no tag is set and when the tag holds another type; in
        // either case a new holder replaces it.
        var holder = view.getTag(R.id.fun_pub_tag_video_holder) as? VastViewHolder

        if (holder == null) {
            holder = VastViewHolder.fromVastResources(view, resourcesModelBuilder)
            view.setTag(R.id.fun_pub_tag_video_holder, holder)
        }

        bindAdViews(holder!!, ad)
        NativeRendererHelper.updateExtras(holder.mainView, resourcesModelBuilder.extras, ad.extras)
        showMainView(holder)

        // The layout must contain the media layout view, or the non-null assertion throws after
        // binding has already run.
        ad.render(
            holder.mediaLayout!!,
            holder.callToActionView,
            holder.overlayGroupView,
            resourcesModelBuilder.videoPlayDrawableId,
            resourcesModelBuilder.isKeepCallToAction
        )
    }

    /**
     * This is the default binding of title, text, call-to-action, images, privacy icon and
     * sponsored label; both subclasses replace it without calling it.
     */
    protected open fun bindAdViews(vastViewHolder: VastViewHolder, videoNativeAd: VideoNativeAd) {
        NativeRendererHelper.addTextView(vastViewHolder.titleView, videoNativeAd.title)
        NativeRendererHelper.addTextView(vastViewHolder.textView, videoNativeAd.text)
        NativeRendererHelper.addCtaButton(
            vastViewHolder.callToActionView,
            vastViewHolder.mainView,
            videoNativeAd.callToAction
        )

        if (vastViewHolder.mediaLayout != null) {
            NativeImageHelper.loadImageView(videoNativeAd.mainImageUrl, vastViewHolder.mediaLayout!!.mainImageView)
        }
        NativeImageHelper.loadImageView(videoNativeAd.iconImageUrl, vastViewHolder.iconImageView)
        NativeRendererHelper.addPrivacyInformationIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        NativeRendererHelper.addSponsoredView(videoNativeAd.sponsored, vastViewHolder.sponsoredTextView)
    }

    private fun showMainView(mediaViewHolder: VastViewHolder) {
        mediaViewHolder.mainView?.setVisibility(View.VISIBLE)
    }

    /**
     * The value is read from the builder on each call, not stored.
     */
    override fun isDoubleNativeRenderer(): Boolean {
        return resourcesModelBuilder.isDoubleNativeRenderer
    }
}
