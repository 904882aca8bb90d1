/*
 * Renders an AppLovin static native ad into the holder's MaxNativeAdView and attaches that view to
 * the native root. bind runs the base binding and lets the ad loader render. It then adds the ad
 * view, resizes the media area only for the double layout, sets the sponsored label and turns on
 * adjustViewBounds for the ad's images. onClear detaches the view so that the next bind can add it
 * again.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeMediationAd
import co.`milavia`.bricks.ads.miteza.nativead.mediaContentAspectRatio
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.removeFromParent

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

open class ApplovinNativeRendererV2(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean = false
) : BaseNativeRenderer<ApplovinNativeMediationAd.ApplovinStaticNativeAd, ApplovinViewHolderV2>(
    nativeResourcesModelBuilder) {

    // Recursively enables adjustViewBounds on every ImageView inside the container
    private fun adjustViewBoundsForViews(container: View) {
        // A container that is not a ViewGroup has no children, so nothing happens.
        if (container is ViewGroup) {
            for (view in container.children) {
                if(view is ImageView) {
                    view.adjustViewBounds = true
                }
                if(view is ViewGroup) {
                    adjustViewBoundsForViews(view)
                }
            }
        }
    }

    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is ApplovinNativeMediationAd.ApplovinStaticNativeAd
    }

    override fun bindBackground(nativeRootView: View?) {

    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolderV2 {
        return ApplovinViewHolderV2.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bind(viewHolder: ApplovinViewHolderV2, nativeAd: ApplovinNativeMediationAd.ApplovinStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        // When the wrapper holds no loaded ad, nothing past super.bind runs.
        nativeAd.nativeAd?.let { ad ->
            nativeAd.nativeAdLoader?.render(viewHolder.applovinAdView, ad)
            val nativeRootView = viewHolder.nativeRootView as ViewGroup
            // addView throws if the ad view still has a parent, which is why onClear detaches it.
            nativeRootView.addView(viewHolder.applovinAdView)

            if (isDoubleNative && viewHolder.mediaContentViewId != null) {
                // A null or NaN ratio becomes 0f (NaN gives 0f) before DisplayUtils checks it.
                val aspectRatio = (ad.nativeAd?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0f)
                val mediaContentViewGroup = nativeRootView.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
                // The media view must sit directly in a ConstraintLayout or this cast fails, and
                // dimensionRatio only takes effect there.
                val layoutParams = mediaContentViewGroup.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = DisplayUtils.verifyDimensionRatioForDoubleNative(nativeRootView.context, aspectRatio)
                mediaContentViewGroup.layoutParams = layoutParams
            }

            // This runs after render, so the text set here replaces what render wrote into the
            // view. The holder takes this id from the advertiser text key.
            val sponsored = nativeRootView.findViewById<TextView>(viewHolder.sponsoredTextViewId)
            sponsored?.let {
                it.text = viewHolder.sponsoredText
            }

            viewHolder.applovinAdView?.let { adView ->
                adjustViewBoundsForViews(adView)
            }
        }
    }

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        super.onClear(view, nativeAd)

        val viewHolder = view.getViewHolder()

        // Recycle and empty the ad view first, then detach it from the root so that the next
        // bind's addView succeeds.
        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        viewHolder.applovinAdView.removeFromParent()

    }

}
