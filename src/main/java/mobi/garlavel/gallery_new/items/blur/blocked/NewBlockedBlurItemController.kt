/*
 * Controls the blocked-content overlay for a gallery item. attach wraps the view in a view holder
 * and shows its description text. detach hides that text, unbinds the holder and drops it, so it
 * does nothing unless attach ran first.
 */
package mobi.garlavel.gallery_new.items.blur.blocked

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery_new.items.blur.NewBlurItemController

class NewBlockedBlurItemController @Inject constructor() : NewBlurItemController {
    private var viewHolder: NewBlockedItemViewHolder? = null

    override fun attach(view: View) {
        val holder = NewBlockedItemViewHolder(view = view)
        holder.containerView!!.findViewById<TextView>(R.id.blockedContentDescription).visibility = View.VISIBLE
        viewHolder = holder
    }

    override fun detach() {
        viewHolder?.containerView?.findViewById<TextView>(R.id.blockedContentDescription)?.visibility = View.GONE
        viewHolder?.unbind()
        viewHolder = null
    }
}
