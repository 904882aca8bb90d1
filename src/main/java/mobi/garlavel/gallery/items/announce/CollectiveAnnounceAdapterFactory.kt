package mobi.garlavel.gallery.items.announce

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveAdapter

class CollectiveAnnounceAdapterFactory @Inject constructor(
    private val listItemViewBinderProvider: Provider<CollectiveAnnounceItemViewBinder>
) {

    fun createAdapter(): ElementCollectiveAdapter {
        // Single view type: every item is bound with the collective announce binder
        val factory = ViewBinderAdapterDeclarativeFactory {
            // The `{ true }` predicate accepts every item, so view type 0 with the staggered-grid
            // layout is used for all of them.
            define(
                0, view(R.layout.content_staggeredgrid_item),
                { true }, provider(listItemViewBinderProvider)
            )
        }
        return ElementCollectiveAdapter(factory)
    }
}
