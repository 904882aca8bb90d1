/*
 * Holds a row's current item and the callbacks its setup block registers. DslAdapterDelegate sets
 * the item and calls these callbacks.
 */
package dsl

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** The holder of a [DslAdapterDelegate]'s row: its current [item] and the steps its block set. */
class DelegateViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set only by the delegate just before bindBlock runs, so reading it before the first bind
     * throws.
     */
    lateinit var item: T
        internal set

    val context: Context get() = itemView.context

    internal var bindBlock: (List<Any>) -> Unit = {}
    internal var unbindBlock: () -> Unit = {}
    internal var attachedBlock: () -> Unit = {}
    internal var detachedBlock: () -> Unit = {}

    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)

    /**
     * Each registration replaces the previous block, so only one block per event is kept.
     */
    fun onBind(block: (payloads: List<Any>) -> Unit) {
        bindBlock = block
    }

    fun onUnbind(block: () -> Unit) {
        unbindBlock = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        attachedBlock = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        detachedBlock = block
    }
}
