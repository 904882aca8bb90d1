/*
 * Wraps an item view and gives its blocked-content label a BlurLayoutBehavior for as long as the
 * holder is bound; the casts need that label's parent to be a CoordinatorLayout, or they throw.
 */
package mobi.garlavel.gallery.items.blur.blocked

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.blur.BlurLayoutBehavior

class BlockedItemViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    init {
        (containerView!!.findViewById<TextView>(R.id.blockedContentDescription).layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = BlurLayoutBehavior()
        }
    }

    /**
     * The behavior is cleared before the base unbind, while containerView can still be read.
     */
    override fun unbind() {
        (containerView!!.findViewById<TextView>(R.id.blockedContentDescription).layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = null
        }
        super.unbind()
    }
}
