package mobi.garlavel.gallery.items.elements.collective

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.GarlaVel

/**
 * The grid of collective contents in an in-feed element, one view type.
 */
class ElementCollectiveAdapter(factory: Factory) : ViewBinderRecyclerViewAdapter(factory) {

    fun setContent(contents: List<GarlaVel>) {
        items.clear()
        items.addAll(contents.map { GenericAdapterItem(it, CONTENT_VIEW_TYPE) })
        notifyDataSetChanged()
    }

    private companion object {
        const val CONTENT_VIEW_TYPE = 0
    }
}
