/*
 * Renders a loaded AppLovin static native ad into a reused native view and tears it down again on
 * clear. On bind, the ad's loader renders into the holder's AppLovin ad view, which is then
 * attached to the native root. In double-native mode the media container's dimension ratio is also
 * adjusted. onClear detaches that same ad view so the next bind can attach it again.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.mediaContentAspectRatio
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

open class ApplovinNativeRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean = false
) : BaseNativeRenderer<ApplovinNativeAd.ApplovinStaticNativeAd, ApplovinViewHolder>(
    nativeResourcesModelBuilder
) {

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        super.onClear(view, nativeAd)

        // Detaching from the parent matters because ViewGroup.addView throws if the child already
        // has a parent, and bind adds this view to the root on every bind.
        val viewHolder = getViewHolder(view)
        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        ViewUtils.removeFromParent(viewHolder.applovinAdView)
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): ApplovinViewHolder {
        return ApplovinViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bindBackground(nativeRootView: View?) {}

    override fun bind(
        viewHolder: ApplovinViewHolder,
        nativeAd: ApplovinNativeAd.ApplovinStaticNativeAd
    ) {
        super.bind(viewHolder, nativeAd)

        // If there is no underlying ad, only the base binding from super.bind has run, and the
        // AppLovin view stays unattached.
        val maxNativeAd = nativeAd.nativeAd ?: return

        nativeAd.nativeAdLoader?.render(viewHolder.applovinAdView, maxNativeAd)

        // The holder's root must be a ViewGroup, and the media container must sit in a
        // ConstraintLayout, or the casts below throw.
        val nativeAdView = viewHolder.nativeRootView as ViewGroup
        nativeAdView.addView(viewHolder.applovinAdView)

        if (isDoubleNative && viewHolder.mediaContentViewId != null) {
            // Null or NaN ratios fall back to 0.0f. A null ratio makes the takeIf test null ==
            // false, which fails, and NaN makes it true == false. A ratio such as 1.5f passes
            // unchanged.
            val mediaContentAspectRatio = maxNativeAd.nativeAd?.mediaContentAspectRatio
                .takeIf { it?.isNaN() == false }
                ?: 0.0f
            val mediaContainer = nativeAdView.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
            val constraintLayoutParams =
                mediaContainer.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.dimensionRatio = DisplayUtils.verifyDimensionRatioForDoubleNative(
                nativeAdView.context,
                mediaContentAspectRatio
            )
            mediaContainer.layoutParams = constraintLayoutParams
        }

        // The layout must contain the sponsored text view: a missing id yields null here and the
        // assignment throws.
        nativeAdView.findViewById<TextView>(viewHolder.sponsoredTextViewId).text =
            viewHolder.sponsoredText
    }

    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is ApplovinNativeAd.ApplovinStaticNativeAd
    }
}
