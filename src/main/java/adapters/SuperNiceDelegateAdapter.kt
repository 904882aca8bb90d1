/*
 * Routes each row to a delegate from the given list, and that delegate's index is the view type.
 * Later calls for a holder go to the delegate that made it, found through its itemViewType.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of [DelegateItem]s, each row made and bound by the first delegate that takes its item. */
open class SuperNiceDelegateAdapter(
    private val delegates: List<AdapterDelegate<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DelegateItem> = emptyList()
        private set

    fun setItems(newItems: List<DelegateItem>) {
        items = newItems
        // Every row is rebound without change animations, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // isForViewType is asked in list order on every type lookup. When no delegate takes the
        // item, check throws IllegalStateException.
        val type = delegates.indexOfFirst { it.isForViewType(items[position], position) }
        check(type >= 0) { "No delegate for ${items[position].javaClass.name}" }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    /**
     * The delegate is chosen by the holder's itemViewType, not by matching the item again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegates[holder.itemViewType].onBindViewHolder(holder, items[position], payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) =
        delegates[holder.itemViewType].onViewRecycled(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
}
