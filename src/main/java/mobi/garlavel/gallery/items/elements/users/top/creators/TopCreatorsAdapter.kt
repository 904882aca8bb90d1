/*
 * Holds the creators as adapter items of one view type and swaps the whole list on each setUsers
 * call.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.User

/** The top creators' grid: one tile a creator ([ElementTopCreatorsAdapterFactory] makes it). */
class TopCreatorsAdapter(factory: ViewBinderRecyclerViewAdapter.Factory) : ViewBinderRecyclerViewAdapter(factory) {

    fun setUsers(users: List<User>) {
        items.clear()
        // Each user becomes one item of CREATOR_VIEW_TYPE, in the same order; an empty list leaves
        // the grid empty, and the full data-set notice redraws every tile.
        users.mapTo(items) { GenericAdapterItem(it, CREATOR_VIEW_TYPE) }
        notifyDataSetChanged()
    }

    companion object {
        const val CREATOR_VIEW_TYPE: Int = 0
    }
}
