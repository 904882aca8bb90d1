package mobi.garlavel.privacy.gdpr

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem

/** The list of the GDPR dialog: its rows come from [mobi.garlavel.privacy.gdpr.data.GvlDataMapper]. */
class IabGdprAdapter(factory: Factory) : ViewBinderRecyclerViewAdapter(factory) {

    @Suppress("UNCHECKED_CAST")
    fun setGvlItems(items: List<Any>) {
        this.items = items.map { it as GenericAdapterItem<out Any> }.toMutableList()
        notifyDataSetChanged()
    }
}
