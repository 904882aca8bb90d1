/*
 * Shows the blocked-content label on a gallery item while attached and hides it on detach, with
 * BlockedItemViewHolder adding and removing the label's blur behavior.
 */
package mobi.garlavel.gallery.items.blur.blocked

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.blur.BlurItemController
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController

class BlockedBlurItemController @Inject constructor() : BlurItemController {

    private var viewHolder: BlockedItemViewHolder? = null

    override fun attach(view: View, thumbViewController: ThumbViewController) {
        viewHolder = BlockedItemViewHolder(view).also {
            it.containerView!!.findViewById<TextView>(R.id.blockedContentDescription).visibility =
                View.VISIBLE
        }
    }

    /**
     * The ?. chain makes detach do nothing if attach never ran; the holder is unbound and set to
     * null so the next attach starts fresh.
     */
    override fun detach() {
        viewHolder?.containerView?.findViewById<TextView>(R.id.blockedContentDescription)?.visibility =
            View.GONE
        viewHolder?.unbind()
        viewHolder = null
    }
}
