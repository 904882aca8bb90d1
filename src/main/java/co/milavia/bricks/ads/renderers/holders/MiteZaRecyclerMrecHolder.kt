/*
 * Holds the views of a MiteZa MREC recycler item. fillFromResources looks up the content container
 * through a builder extra. It then registers a listener that resumes the stored ad view whenever
 * the container is attached to a window again. MiteZaRecyclerMRECRenderer sets and clears the
 * stored view.
 */
package co.`milavia`.bricks.ads.renderers.holders

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.common.models.NativeResourcesModelBuilder
import com.miteza.view.MiteZaView

class MiteZaRecyclerMrecHolder : BaseNativeViewHolder() {
    companion object {
        fun fromViewBinder(
            view: View,
            nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ) = MiteZaRecyclerMrecHolder().also {
            it.fillFromResources(view, nativeResourcesModelBuilder)
        }

        const val EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW = "EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW"
    }

    lateinit var contentAdView: ViewGroup
    var miteZaCommonMRECView: View? = null

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        // The extra must hold a view id inside the given view; a builder without this extra throws
        // at the !! before any listener is registered.
        contentAdView = builder.extras[EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW]!!.let {
            view.findViewById(it)
        }

        contentAdView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
            }

            // The safe cast skips the resume when no view is stored yet or the stored view is not
            // a MiteZaView.
            override fun onViewAttachedToWindow(v: View) {
                (miteZaCommonMRECView as? MiteZaView)?.resume()
            }
        })
    }
}
