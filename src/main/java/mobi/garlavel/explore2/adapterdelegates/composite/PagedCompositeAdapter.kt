/*
 * Paging counterpart of the list adapter: items go to the delegate whose model class equals the
 * item's class, and no view state is saved. Each holder's creation type is kept in a WeakHashMap,
 * so attach, detach and recycle reach the right delegate even inside a ConcatAdapter. Binding
 * instead recomputes the type from the position.
 */
package mobi.garlavel.explore2.adapterdelegates.composite

import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

class PagedCompositeAdapter(
    private val delegates: SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>
) : PagingDataAdapter<DelegateAdapterItem, BaseViewHolder<in DelegateAdapterItem>>(DiffUtilItems()) {

    /**
     * The view type each holder was created for. In the ConcatAdapter of withLoadStateFooter,
     * holder.itemViewType is the concat's own type, not this adapter's.
     */
    private val holderTypes = WeakHashMap<RecyclerView.ViewHolder, Int>()

    override fun getItemViewType(position: Int): Int {
        // Needs a loaded item at the position, because a null entry throws before any delegate is
        // checked.
        val itemClass = getItem(position)!!::class.java
        val size = delegates.size()
        for (i in 0 until size) {
            // As in the list adapter, indexing by key equals indexing by position only for the
            // Builder's 0 to n-1 keys.
            if (delegates[i].getModelClass() == itemClass) {
                return delegates.keyAt(i)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    fun submitNewData(lifecycle: Lifecycle, pagingData: PagingData<DelegateAdapterItem>) {
        // Uses the lifecycle-scoped form of submitData, so it can be called outside a coroutine.
        submitData(lifecycle, pagingData)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in DelegateAdapterItem>, position: Int) {
        // The type comes from the position rather than holder.itemViewType, for the same
        // ConcatAdapter reason given at holderTypes.
        val adapterDelegate = delegates[getItemViewType(position)]
        if (adapterDelegate != null) {
            val item = getItem(position)!!
            adapterDelegate.bindViewHolder(item, holder)
        } else {
            throw NullPointerException("Can not find adapter for position $position")
        }
    }

    /**
     * The weak keys let an entry disappear once its holder is collected. getValue elsewhere throws
     * for any holder not created here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DelegateAdapterItem> =
        delegates[viewType].createViewHolder(parent).also { holderTypes[it] = viewType }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        // The delegate is resolved from the view type the holder was created for. Attach, detach
        // and recycle each look it up this way.
        val delegateAdapter = (delegates[holderTypes.getValue(holder)])
        delegateAdapter.onViewAttachedToWindow(holder as BaseViewHolder<DelegateAdapterItem>)
        super.onViewAttachedToWindow(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<in DelegateAdapterItem>) {
        val delegateAdapter = (delegates[holderTypes.getValue(holder)])
        delegateAdapter.onViewDetachedFromWindow(holder as BaseViewHolder<DelegateAdapterItem>)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Recycling only forwards to the delegate and then the framework, with nothing stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: BaseViewHolder<in DelegateAdapterItem>) {
        (delegates[holderTypes.getValue(holder)]).onViewRecycled(
            holder as BaseViewHolder<DelegateAdapterItem>
        )
        super.onViewRecycled(holder)
    }

    /**
     * Same 0-based key scheme as the list adapter's Builder, which keeps key and index aligned for
     * getItemViewType.
     */
    class Builder {

        private var key: Int = 0
        private val delegates =
            SparseArray<ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>>()

        @Suppress("UNCHECKED_CAST")
        fun add(delegate: ComplexDelegateAdapter<*, *>): Builder {
            delegates.put(
                key++,
                delegate as ComplexDelegateAdapter<DelegateAdapterItem, BaseViewHolder<DelegateAdapterItem>>
            )
            return this
        }

        fun build() = PagedCompositeAdapter(delegates)
    }
}
