package mobi.garlavel.comments.nativeads.renderer.holders.mopubads

import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import com.mopub.nativeads.ViewBinder

/**
 * The views of a MoPub native ad in the comments: the base views and the main image, found by
 * the binder's main image id (null when the binder gives none).
 */
class MopubNativeAdRecyclerHolder private constructor() : BaseNativeViewHolder() {

    var mainImageView: ImageView? = null
        private set

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        mainImageView = view.findViewById(viewBinder.mainImageId)
    }

    companion object {
        fun createAndFillViewHolder(view: View, viewBinder: ViewBinder): MopubNativeAdRecyclerHolder =
            MopubNativeAdRecyclerHolder().also { it.fillFromBinder(view, viewBinder) }
    }
}
