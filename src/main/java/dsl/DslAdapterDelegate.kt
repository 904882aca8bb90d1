/*
 * Adapts a DSL-built row to AdapterDelegate. Creating a holder applies the setup block once, and
 * every later lifecycle call runs whichever block that setup registered.
 */
package dsl

import adapters.AdapterDelegate
import adapters.DelegateItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate made of its parts: the row [layout] made by [viewFactory], the [matcher] that picks
 * its items, and the [block] that sets each new holder up.
 */
class DslAdapterDelegate<T : DelegateItem>(
    @LayoutRes private val layout: Int,
    private val matcher: (DelegateItem, Int) -> Boolean,
    private val block: DelegateViewHolder<T>.() -> Unit,
    private val viewFactory: (ViewGroup, Int) -> View
) : AdapterDelegate<T> {

    override fun isForViewType(item: DelegateItem, position: Int): Boolean = matcher(item, position)

    /**
     * The block runs once per new holder, not once per bind, so it should register callbacks
     * rather than read item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DelegateViewHolder<T>(viewFactory(parent, layout)).apply(block)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: DelegateItem, payloads: List<Any>) {
        // Both casts rely on the matcher accepting only T items. The item cast is unchecked, so a
        // wrong match fails later, where the item is used.
        holder as DelegateViewHolder<T>
        holder.item = item as T
        holder.bindBlock(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = (holder as DelegateViewHolder<*>).unbindBlock()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = (holder as DelegateViewHolder<*>).attachedBlock()

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = (holder as DelegateViewHolder<*>).detachedBlock()
}
