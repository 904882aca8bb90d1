package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.View
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

/**
 * A row of the explore lists that shows one item of type [T]. The explore grids' feed adapters
 * (on the gallery's ExploreItemFeedAdapter) hold the same rows: there the adapter hands each row
 * its item itself, so the feed row's bind leaves it to them.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerViewBaseHolder<AdapterItem>(view) {

    abstract fun bind(item: T)

    override fun bind(item: AdapterItem, position: Int) {
    }

    /** Lets go of what [bind] set, when the row is recycled. */
    override fun unbind() {
    }

    open fun onAttach() {
    }

    open fun onDetach() {
    }

    /** The row's own view state (a nested list's scroll) to give back when its item shows again. */
    open fun onSaveInstanceState(): Parcelable? = null

    open fun onRestoreInstanceState(state: Parcelable?) {
    }
}
