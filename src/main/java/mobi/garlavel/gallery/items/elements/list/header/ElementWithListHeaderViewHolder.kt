/*
 * Binds a headered list's views to fields through ButterKnife: the coordinator layout, the title
 * and description text views, and the swipe-to-continue view.
 */
package mobi.garlavel.gallery.items.elements.list.header

import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import butterknife.BindView

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementWithListHeaderViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.headeredCoordinator)
    lateinit var headeredCoordinator: CoordinatorLayout

    @BindView(R.id.headeredListTitle)
    lateinit var headeredListTitle: TextView

    @BindView(R.id.headeredListDescription)
    lateinit var headeredListDescription: TextView

    @BindView(R.id.headeredListSwipeToContinue)
    lateinit var headeredListSwipeToContinue: View

    /**
     * Adds nothing to the base class's unbind, so unbinding behaves as it does in the base class.
     */
    override fun unbind() {
        super.unbind()
    }
}
