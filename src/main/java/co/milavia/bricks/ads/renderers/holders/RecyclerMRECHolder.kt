package co.`milavia`.bricks.ads.renderers.holders

import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder

import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.ViewBinder

/**
 * ViewHolder related to a native ad view that block is displayed.
 */
class RecyclerMRECHolder : BaseNativeViewHolder() {

    lateinit var contentAdView: ViewGroup
    var moPubCommonMRECView: MoPubView? = null // reference to resume the MrecView when the ContentView is attached

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        // The binder's extras must hold the content view id under
        // EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW. A missing id or a missing view throws, and a view
        // that is not a ViewGroup fails the cast.
        contentAdView  = view.findViewById(viewBinder.extras[EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW]!!) as ViewGroup
        contentAdView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
            }

            override fun onViewAttachedToWindow(v: View?) {
                // Runs on every reattach of the content view. Nothing happens until
                // moPubCommonMRECView is set.
                moPubCommonMRECView?.resume()
            }
        })
    }

    companion object {

        /**
         * Factory method for creating new instances of this ViewHolder, filled from the given view binder.
         *
         * @param view the view tree that was inflated using our native ad layout.
         * @param viewBinder the binder holding the ids of the views in the inflated view tree.
         * @return a new instance of [RecyclerMRECHolder]
         */
         fun fromViewBinder(view: View, viewBinder: ViewBinder): RecyclerMRECHolder {
            val viewHolder = RecyclerMRECHolder()
            // contentAdView is lateinit, so the holder must be filled before it is read.
            viewHolder.fillFromBinder(view, viewBinder)

            return viewHolder
        }

        const val EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW = "EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW"
    }

}
