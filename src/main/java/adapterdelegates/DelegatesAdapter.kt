/*
 * Shows ListItems in rows that AdapterDelegates make, each chosen by item class. Assigning items
 * diffs the old and new lists with the supplied item callback and dispatches only the changes.
 * Each holder is set up once by its delegate's block; after that, it gets its item and runs its
 * bind block on every bind.
 */
package adapterdelegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of [ListItem]s, each row made and bound by the delegate of its item's class; a new
 * [items] list is dispatched as the changes [diffCallback] finds.
 */
class DelegatesAdapter(
    delegates: Set<AdapterDelegate<*>>,
    private val diffCallback: DiffUtil.ItemCallback<ListItem>
) : RecyclerView.Adapter<AdapterDelegateViewHolder<*>>() {

    /**
     * Each delegate's list index is its view type, so the set's iteration order decides which
     * delegate wins when item classes overlap.
     */
    private val delegates = delegates.toList()

    var items: List<ListItem> = emptyList()
        set(value) {
            val old = field
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areItemsTheSame(old[oldPosition], value[newPosition])
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    diffCallback.areContentsTheSame(old[oldPosition], value[newPosition])
            })
            // The field takes the new list before dispatch because the notify calls make
            // RecyclerView read items, which must already hold the new list. For example, old [A,
            // B] and new [A, B2], where B2 is the same item as B with other contents, gives one
            // change at position 1.
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The first delegate whose class accepts the item, subclasses included, gives the type. An
        // item that no delegate takes throws IllegalStateException.
        val type = delegates.indexOfFirst { it.itemClass.isInstance(item) }
        check(type >= 0) { "No delegate for ${item.javaClass.name}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterDelegateViewHolder<*> =
        create(delegates[viewType], parent)

    private fun <I : Any> create(delegate: AdapterDelegate<I>, parent: ViewGroup): AdapterDelegateViewHolder<I> =
        AdapterDelegateViewHolder<I>(LayoutInflater.from(parent.context).inflate(delegate.layout, parent, false))
            .apply(delegate.block)

    override fun onBindViewHolder(holder: AdapterDelegateViewHolder<*>, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AdapterDelegateViewHolder<*>, position: Int, payloads: List<Any>) {
        (holder as AdapterDelegateViewHolder<Any>).item = items[position]
        holder.binder?.invoke(payloads)
    }
}
