/*
 * A variant of the Applovin renderer whose holder also carries header fields. Its bind replaces
 * the parent's and does not call super.bind, so the base binding and the adjustViewBounds pass do
 * not run. It renders and attaches the ad view, sizes the media area, and fills the sponsored and
 * header labels. createViewHolder must pair with it: the holder has to come from
 * ApplovinViewHolderV2NewFeed.fromViewBinder for the cast in bind to hold.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.second

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeMediationAd
import co.`milavia`.bricks.ads.miteza.nativead.mediaContentAspectRatio
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.removeFromParent

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

class ApplovinNativeRendererV2NewFeed(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : ApplovinNativeRendererV2(nativeResourcesModelBuilder) {

    override fun bind(
        viewHolder: ApplovinViewHolderV2,
        nativeAd: ApplovinNativeMediationAd.ApplovinStaticNativeAd
    ) {
        // Throws ClassCastException for any holder not made by createViewHolder below.
        val v2ViewHolder = viewHolder as ApplovinViewHolderV2NewFeed

        nativeAd.nativeAd?.let { ad ->
            nativeAd.nativeAdLoader?.render(v2ViewHolder.applovinAdView, ad)

            val nativeRootView = v2ViewHolder.nativeRootView as ViewGroup
            nativeRootView.addView(v2ViewHolder.applovinAdView)

            // Unlike the parent, there is no isDoubleNative check here, so the single-native ratio
            // is applied whenever the id is set.
            if (viewHolder.mediaContentViewId != null) {
                val aspectRatio = (ad.nativeAd?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0f)
                val mediaContentViewGroup = nativeRootView.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
                val layoutParams = mediaContentViewGroup.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = DisplayUtils.verifyDimensionRatioForSingleNative(nativeRootView.context, aspectRatio)
                mediaContentViewGroup.layoutParams = layoutParams
            }

            val sponsored = nativeRootView.findViewById<TextView>(v2ViewHolder.sponsoredTextViewId)
            sponsored?.let {
                it.text = v2ViewHolder.sponsoredText
            }

            // The header text is written the same way as the sponsored text, and a missing view is
            // skipped.
            val header = nativeRootView.findViewById<TextView>(v2ViewHolder.headerTextViewId)
            header?.let {
                it.text = v2ViewHolder.headerText
            }

        }
    }

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        super.onClear(view, nativeAd)

        val viewHolder = view.getViewHolder()

        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        // Detaching the ad view here lets the next bind add it to a root again.
        viewHolder.applovinAdView.removeFromParent()

    }

    override fun bindBackground(nativeRootView: View?) {

    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): ApplovinViewHolderV2 {
        return ApplovinViewHolderV2NewFeed.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is ApplovinNativeMediationAd.ApplovinStaticNativeAd
    }
}
