/*
 * Binds one grid cell from its container view and looks the image up by id on each bind and
 * unbind; loads go through the fragment's Glide request manager, so they follow the fragment's
 * lifecycle.
 */
package mobi.garlavel.gallery.items.elements.collective

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions
import mobi.garlavel.rest.content.GarlaVel

/**
 * One content of a collective element's grid: its thumbnail; a tap opens the collective.
 */
open class ElementCollectiveItemViewBinder(
    private val context: Context,
    private val tracker: InnerEventsTracker,
    private val interactions: BaseElementCollectiveInteractions,
    private val fragment: Fragment
) : ViewBinder<NewBaseControllerViewHolder, GarlaVel> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: GarlaVel) {
        val image = viewHolder.containerView.findViewById<ImageView>(R.id.staggeredGridItemImage)
        Glide.with(fragment).load(data.getThumbUrl(true)).into(image)
        // The listener captures this bind's content, so on a reused holder a tap opens the content
        // bound last.
        viewHolder.containerView.setOnClickListener {
            tracker.trackIEOpenCollectiveTapped()
            interactions.goToCollective(data)
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView.setOnClickListener(null)
        // Clearing the request cancels a load still running for the old content, so its image
        // cannot land in the cell after reuse.
        Glide.with(fragment).clear(viewHolder.containerView.findViewById<ImageView>(R.id.staggeredGridItemImage))
    }
}
