package mobi.garlavel.gallery.items.announce

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveAdapter

class CollectiveAnnounceAdapterFactory @Inject constructor(
    private val listItemViewBinderProvider: Provider<CollectiveAnnounceItemViewBinder>
) {

    fun createAdapter(): ElementCollectiveAdapter {
        // Single view type: every item is bound with the collective announce binder
        val factory = ViewBinderAdapterDeclarativeFactory {
            // Every item is view type 0: the staggered-grid layout in a plain holder.
            define(
                0, view(R.layout.content_staggeredgrid_item),
                ::NewBaseControllerViewHolder, provider(listItemViewBinderProvider)
            )
        }
        return ElementCollectiveAdapter(factory)
    }
}
