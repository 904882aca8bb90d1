/*
 * Builds a fresh top creators adapter whose only view type, CREATOR_VIEW_TYPE, inflates the
 * creator tile layout into a NewBaseControllerViewHolder and takes its binder from the injected
 * provider.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory

/** Makes the top creators' adapter: their tiles bound by [TopCreatorsItemViewBinder]. */
class ElementTopCreatorsAdapterFactory @Inject constructor(
    private val itemViewBinderProvider: Provider<TopCreatorsItemViewBinder>
) {

    fun create(): TopCreatorsAdapter = TopCreatorsAdapter(ViewBinderAdapterDeclarativeFactory {
        // This view type must equal the one TopCreatorsAdapter.setUsers gives each item, since it
        // is the only type defined here.
        define(
            TopCreatorsAdapter.CREATOR_VIEW_TYPE,
            view(R.layout.view_element_top_creator_item),
            ::NewBaseControllerViewHolder,
            provider(itemViewBinderProvider)
        )
    })
}
