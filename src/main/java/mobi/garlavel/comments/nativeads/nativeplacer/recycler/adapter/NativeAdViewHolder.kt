/*
 * Holds a native ad view in a recycler row, binding a (ViewGroup, View) callback item through the
 * base holder and exposing its ad view type, container view and renderer to AdViewHolder. Pausing
 * and resuming rendering hide or show a MoPubView looked up in the item view, and do nothing when
 * none is found.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.mopub.mobileads.MoPubView
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

class NativeAdViewHolder(override val adViewType: Int,
                         override val nativeViewGroup: ViewGroup,
                         override val renderer: NativeAdRenderer<*>) :
        RecyclerViewBaseHolder<(ViewGroup, View) -> Unit>(nativeViewGroup),
        AdViewHolder {

    override var adContainerId = -1

    override fun bind(item: (ViewGroup, View) -> Unit, position: Int) {
        bind(item)
    }

    override fun unbind() {
        super.unbind()
        clear()
    }

    override fun pauseRender() {
        ViewUtils.findViewWithClass(MoPubView::class.java, itemView)?.visibility = View.GONE
    }

    override fun resumeRender() {
        ViewUtils.findViewWithClass(MoPubView::class.java, itemView)?.visibility = View.VISIBLE
    }
}
