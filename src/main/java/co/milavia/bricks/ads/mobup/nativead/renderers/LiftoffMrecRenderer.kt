/*
 * Renders LiftoffMRECStaticAd objects: bind puts the ad's own view into the holder's container and
 * records it, and onClear detaches it again. The Builder must receive the container id, which it
 * passes to the holder as a binder extra.
 */
package co.`milavia`.bricks.ads.mobup.nativead.renderers

import android.view.View
import androidx.annotation.IdRes
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mobup.nativead.holders.LiftoffMrecViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.LiftoffMRECStaticAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder

class LiftoffMrecRenderer(
    binder: ViewBinder
) : BaseNativeRenderer<LiftoffMRECStaticAd, LiftoffMrecViewHolder>(binder) {

    override fun bind(viewHolder: LiftoffMrecViewHolder, nativeAd: LiftoffMRECStaticAd) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.adLayout
        val ad = nativeAd.getAd()
        viewHolder.adView = ad
        // Android rejects adding a view that already has a parent, so onClear must detach it
        // before the same ad view can be bound again.
        adLayout.addView(ad)

        viewHolder.adView = ad

        // Title and icon are made visible after the ad view is inserted.
        ViewUtils.setVisibility(arrayOf(viewHolder.titleView, viewHolder.iconImageView), true)
    }

    /**
     * Only this ad type is accepted, which matches the generic type parameter used by bind.
     */
    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return when (nativeAd) {
            is LiftoffMRECStaticAd -> true
            else -> false
        }
    }

    override fun createViewHolder(view: View, binder: ViewBinder): LiftoffMrecViewHolder {
        return LiftoffMrecViewHolder.fromViewBinder(view, binder)
    }

    /**
     * Removes the recorded ad view from the container and clears the reference, leaving the holder
     * ready for another bind.
     */
    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.adView)
        viewHolder.adView = null
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        /**
         * Id of the container inside the native layout; 0 is the unset default.
         */
        @IdRes
        var layoutId: Int = 0

        override fun build(): MoPubAdRenderer<*> {
            return LiftoffMrecRenderer(prepareBinder().build())
        }

        override fun prepareBinder(): ViewBinder.Builder {
            // A missing id is only soft-reported, and the binder is still built with 0.
            SoftAssert.assertFalse("Liftoff layout must be initialized", layoutId == 0)
            return super.prepareBinder().apply {
                addExtra(LiftoffMrecViewHolder.EXTRA_LIFTOFF_MREC_VIEW, layoutId)
            }
        }
    }
}
