/*
 * Recycler adapter for ranked TopUser rows, all of one view type drawn with
 * view_element_users_top_item and bound by TopUserViewBinder instances from an injected Provider.
 * setUsers replaces the whole list and redraws every row.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.common.GenericAdapterItem

class TopUsersAdapter private constructor(factory: ViewBinderRecyclerViewAdapter.Factory) :
    ViewBinderRecyclerViewAdapter(factory) {

    /**
     * Each call replaces the items rather than merging them, so notifyDataSetChanged redraws
     * everything; an empty list empties the view.
     */
    fun setUsers(newUsers: List<TopUser>) {
        items.clear()
        val listItems = newUsers.map { user ->
            GenericAdapterItem(user, USER_VIEW_TYPE)
        }
        items.addAll(listItems)
        notifyDataSetChanged()
    }

    /**
     * Hands the Provider itself to the adapter factory instead of a single binder, leaving it to
     * that factory to decide when to get binders.
     */
    class Factory @Inject constructor(private val topUsersViewBinderProvider: Provider<TopUserViewBinder>) {
        fun create(): TopUsersAdapter {
            return TopUsersAdapter(
                ViewBinderAdapterDeclarativeFactory {
                    define(
                        USER_VIEW_TYPE,
                        view(R.layout.view_element_users_top_item),
                        ::BaseControllerViewHolder,
                        provider(topUsersViewBinderProvider)
                    )
                }
            )
        }
    }

    private companion object {
        /**
         * The only view type; setUsers tags every item with it.
         */
        const val USER_VIEW_TYPE: Int = 0
    }
}
