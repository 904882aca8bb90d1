/*
 * Groups a list view holder and a header view holder built over the same view, so unbinding this
 * holder unbinds both of them.
 */
package mobi.garlavel.gallery.items.elements.list

import android.view.View

import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewHolder
import mobi.garlavel.gallery.items.elements.list.list.ElementWithListListViewHolder

class ElementWithListViewHolder(override val view: View) : ViewHolder {

    val listViewHolder = ElementWithListListViewHolder(view)
    val headerViewHolder = ElementWithListHeaderViewHolder(view)

    /**
     * Unbinds the list part first and then the header part.
     */
    override fun unbind() {
        listViewHolder.unbind()
        headerViewHolder.unbind()
    }
}
