package mobi.garlavel.gallery.items.elements.list

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewBinder

/**
 * Sets up an element's page of a header and a list: the header through its binder, the list as
 * the element configures it; detach() lets the list go of its adapter.
 */
class ElementWithListViewBinder @Inject constructor(
    private val headerViewBinder: ElementWithListHeaderViewBinder
) {

    private var viewHolder: ElementWithListViewHolder? = null

    fun attach(viewHolder: ElementWithListViewHolder) {
        this.viewHolder = viewHolder
    }

    fun setupHeader(setup: ElementWithListHeaderViewBinder.() -> Unit) {
        headerViewBinder.setup()
    }

    fun setupList(viewHolder: ElementWithListViewHolder, setup: RecyclerView.() -> Unit) {
        viewHolder.listViewHolder.elementList.setup()
    }

    fun detach(viewHolder: ElementWithListViewHolder) {
        viewHolder.listViewHolder.elementList.adapter = null
        this.viewHolder = null
    }
}
