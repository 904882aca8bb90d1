/*
 * Feed variant of the AppLovin renderer, chosen for vertical scroll without double native. It
 * builds its holder through ApplovinViewHolderNewFeed and binds everything itself without calling
 * the parent bind. It always sizes the media container for a single native and also fills a header
 * text. Because it passes no double flag, the parent's isDoubleNative stays false.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.first

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.mediaContentAspectRatio
import co.`milavia`.bricks.extras.utils.DisplayUtils
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

class ApplovinNativeRendererNewFeed(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : ApplovinNativeRenderer(nativeResourcesModelBuilder) {

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        super.onClear(view, nativeAd)

        val viewHolder = getViewHolder(view)
        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        ViewUtils.removeFromParent(viewHolder.applovinAdView)
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): ApplovinViewHolder {
        return ApplovinViewHolderNewFeed.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bindBackground(nativeRootView: View?) {}

    override fun bind(
        viewHolder: ApplovinViewHolder,
        nativeAd: ApplovinNativeAd.ApplovinStaticNativeAd
    ) {
        // Relies on the holder being an ApplovinViewHolderNewFeed; any other holder type throws
        // ClassCastException here.
        val feedViewHolder = viewHolder as ApplovinViewHolderNewFeed
        val maxNativeAd = nativeAd.nativeAd ?: return

        // The ad view is rendered first and then added to the root, which requires it to have no
        // parent; onClear's detach step provides that.
        nativeAd.nativeAdLoader?.render(feedViewHolder.applovinAdView, maxNativeAd)

        val nativeAdView = feedViewHolder.nativeRootView as ViewGroup
        nativeAdView.addView(feedViewHolder.applovinAdView)

        // Unlike the parent, the ratio is adjusted whenever a media id exists, using the
        // single-native check. A null or NaN ratio becomes 0.0f before that check.
        if (viewHolder.mediaContentViewId != null) {
            val mediaContentAspectRatio = maxNativeAd.nativeAd?.mediaContentAspectRatio
                .takeIf { it?.isNaN() == false }
                ?: 0.0f
            val mediaContainer =
                nativeAdView.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
            val constraintLayoutParams =
                mediaContainer.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.dimensionRatio =
                DisplayUtils.verifyDimensionRatioForSingleNative(nativeAdView.context, mediaContentAspectRatio)
            mediaContainer.layoutParams = constraintLayoutParams
        }

        // Safe calls skip a layout that lacks the sponsored or header text view. The parent's
        // direct assignment would throw in that case.
        nativeAdView.findViewById<TextView>(feedViewHolder.sponsoredTextViewId)?.let {
            it.text = feedViewHolder.sponsoredText
        }
        nativeAdView.findViewById<TextView>(feedViewHolder.headerTextViewId)?.let {
            it.text = feedViewHolder.headerText
        }
    }

    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is ApplovinNativeAd.ApplovinStaticNativeAd
    }
}
