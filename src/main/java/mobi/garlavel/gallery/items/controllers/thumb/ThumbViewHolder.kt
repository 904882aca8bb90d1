package mobi.garlavel.gallery.items.controllers.thumb

import android.view.View
import android.widget.ImageView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

/**
 * The thumbnail of a content's page, and the overlay that blurs it.
 */
class ThumbViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    val thumbImageView: ImageView = view.findViewById(R.id.thumbView)

    private val overlayView: View? = view.findViewById(R.id.thumbOverlay)

    fun setOverlayVisibility(isVisible: Boolean) {
        overlayView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
