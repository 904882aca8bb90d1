/*
 * Adapter for a diffed list that hands each item to the delegate registered for the item's exact
 * class. Delegates sit in a SparseArray keyed by view type, and creating, binding, attaching,
 * detaching and recycling all go to the delegate at the holder's type. On recycling, the
 * delegate's Parcelable state is kept in savedStates under the holder's position, and it is
 * applied again on the next bind at that position. The host moves that Bundle in and out with
 * onSaveInstanceState and restoreInstanceState.
 */
package mobi.garlavel.explore2.adapterdelegates.composite

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

class CompositeAdapter(
    private val delegates: SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>
) : ListAdapter<DelegateAdapterItem, BaseViewHolder<in DelegateAdapterItem>>(DiffUtilItems()) {

    /**
     * Saved view states of the items, keyed by their adapter position.
     */
    private val savedStates = Bundle()

    /**
     * delegates[i] reads by key while keyAt(i) reads by index, so both agree only while keys run 0
     * to n-1, as the Builder assigns them. The match is on exact class, so a subclass of a model
     * class finds no delegate, and an earlier-added delegate wins ties.
     */
    override fun getItemViewType(position: Int): Int {
        val size = delegates.size()
        for (i in 0 until size) {
            if (delegates[i].getModelClass() == getItem(position)::class.java) {
                return delegates.keyAt(i)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    fun onSaveInstanceState(state: Bundle) {
        // Only states captured when holders were recycled are stored, so holders still on screen
        // add nothing here.
        state.putParcelable(KEY_COMPOSITE_ADAPTER, savedStates)
    }

    fun restoreInstanceState(state: Bundle?) {
        // A null state leaves the current saved states as they are.
        if (state == null) return
        savedStates.run {
            // Clearing first keeps states from before the restore from mixing with the restored
            // ones.
            clear()
            putAll(state.getParcelable<Parcelable>(KEY_COMPOSITE_ADAPTER) as? Bundle)
        }
    }

    /**
     * Positions no longer match the stored states once a different list replaces a shown one.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<DelegateAdapterItem>,
        currentList: MutableList<DelegateAdapterItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Skipping an empty previous list keeps states restored by restoreInstanceState through
        // the first submission.
        if (previousList.isNotEmpty() && previousList != currentList) savedStates.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<in DelegateAdapterItem>, position: Int) {
        val adapterDelegate = delegates[holder.itemViewType]
        if (adapterDelegate != null) {
            val item = getItem(position)
            adapterDelegate.bindViewHolder(item, holder)

            // The state is applied after binding, so it overrides what the bind set. For example,
            // a holder recycled at position 3 saves under "3", and every later bind at 3 restores
            // it, because the entry is never removed here.
            savedStates.getParcelable<Parcelable>(holder.absoluteAdapterPosition.toString())?.let {
                (delegates[holder.itemViewType]).onRestoreInstanceState(
                    holder as BaseViewHolder<DelegateAdapterItem>,
                    it
                )
            }
        } else {
            throw NullPointerException("Can not find adapter for position $position")
        }
    }

    /**
     * viewType comes from getItemViewType, so it is one of the Builder's keys.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DelegateAdapterItem> =
        delegates[viewType].createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        val delegateAdapter = (delegates[holder.itemViewType])
        delegateAdapter.onViewAttachedToWindow(holder as BaseViewHolder<DelegateAdapterItem>)
        super.onViewAttachedToWindow(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        val delegateAdapter = (delegates[holder.itemViewType])
        delegateAdapter.onViewDetachedFromWindow(holder as BaseViewHolder<DelegateAdapterItem>)
        super.onViewDetachedFromWindow(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: BaseViewHolder<in DelegateAdapterItem>) {
        (delegates[holder.itemViewType]).onSaveInstanceState(holder as BaseViewHolder<DelegateAdapterItem>)?.let {
            // A holder already removed from the adapter reports NO_POSITION, and its state is
            // dropped because no position can key it.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                savedStates.putParcelable(holder.absoluteAdapterPosition.toString(), it)
            }
        }

        (delegates[holder.itemViewType]).onViewRecycled(holder)
        // The delegate's own recycle handling runs before the framework's.
        super.onViewRecycled(holder)
    }

    /**
     * Keys are handed out in add order from 0, so key equals index in the SparseArray, which
     * getItemViewType relies on.
     */
    class Builder {

        private var key: Int = 0
        private val delegates =
            SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>()

        /**
         * The cast is unchecked, so a delegate's item type is matched only at runtime through
         * getModelClass.
         */
        @Suppress("UNCHECKED_CAST")
        fun add(delegate: ComplexDelegateAdapter<*, *>): Builder {
            delegates.put(
                key++,
                delegate as ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>
            )
            return this
        }

        fun build() = CompositeAdapter(delegates)
    }

    private companion object {
        const val KEY_COMPOSITE_ADAPTER = "KEY_COMPOSITE_ADAPTER"
    }
}
