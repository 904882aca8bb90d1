/*
 * Binds the blocked-content layout: on creation it gives the description text's CoordinatorLayout
 * params a BlurLayoutBehavior, and unbind removes that behavior before the base unbind runs.
 */
package mobi.garlavel.gallery_new.items.blur.blocked

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.blur.BlurLayoutBehavior

class NewBlockedItemViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    init {
        // Params of any other layout type are left untouched, so the behavior applies only inside
        // a CoordinatorLayout.
        containerView!!.findViewById<TextView>(R.id.blockedContentDescription).layoutParams?.let { layoutParams ->
            (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = BlurLayoutBehavior()
        }
    }

    override fun unbind() {
        containerView!!.findViewById<TextView>(R.id.blockedContentDescription).layoutParams?.let { layoutParams ->
            (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = null
        }
        super.unbind()
    }
}
