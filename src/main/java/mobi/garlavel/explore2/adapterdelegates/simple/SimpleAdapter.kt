/*
 * Backs a list of one kind of row: ListAdapter diffs each submitted list with DiffUtilItems, each
 * row is inflated from [layout] and wrapped by holderFactory, and recycle, attach and detach reach
 * the holder's hooks.
 */
package mobi.garlavel.explore2.adapterdelegates.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

/**
 * A list of items of one kind, each shown in [layout] by the holder that [holderFactory] makes.
 */
class SimpleAdapter<I : DelegateAdapterItem, VH : BaseViewHolder<I>>(
    @LayoutRes private val layout: Int,
    private val holderFactory: (View) -> VH
) : ListAdapter<I, VH>(@Suppress("UNCHECKED_CAST") (DiffUtilItems() as androidx.recyclerview.widget.DiffUtil.ItemCallback<I>)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        holderFactory(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    /**
     * getItem reads the current list, the one that the last finished diff settled on.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder lets go of its bound state before the base's own recycle handling runs.
     */
    override fun onViewRecycled(holder: VH) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    /**
     * The holder's onAttach comes after the base's attach, and its onDetach comes before the
     * base's detach, so the holder's hooks nest inside the base's.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }
}

/**
 * A [SimpleAdapter] of the rows that [holderFactory] makes for [layout].
 */
fun <I : DelegateAdapterItem> simpleAdapter(
    @LayoutRes layout: Int,
    holderFactory: (View) -> BaseViewHolder<I>
): SimpleAdapter<I, BaseViewHolder<I>> = SimpleAdapter(layout, holderFactory)
