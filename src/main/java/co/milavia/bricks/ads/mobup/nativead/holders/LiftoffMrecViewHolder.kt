/*
 * View holder that adds to the base native holder a container, found through a resource id passed
 * as a ViewBinder extra, and a slot for the ad view currently placed inside it.
 */
package co.`milavia`.bricks.ads.mobup.nativead.holders

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import com.mopub.nativeads.ViewBinder

class LiftoffMrecViewHolder : BaseNativeViewHolder() {

    lateinit var adLayout: ViewGroup

    /**
     * Written by the renderer's bind and reset to null by its onClear.
     */
    var adView: View? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        val extras = viewBinder.extras

        // Throws if the binder lacks this extra; LiftoffMrecRenderer.Builder adds it in
        // prepareBinder.
        adLayout = view.findViewById(extras[EXTRA_LIFTOFF_MREC_VIEW]!!)
    }

    companion object {
        const val EXTRA_LIFTOFF_MREC_VIEW = "EXTRA_LIFTOFF_MREC_VIEW"

        fun fromViewBinder(view: View, viewBinder: ViewBinder): LiftoffMrecViewHolder {
            return LiftoffMrecViewHolder().also { it.fillFromBinder(view, viewBinder) }
        }
    }
}
