package adapterdelegates.dsl

import adapterdelegates.AdapterDelegate
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of a delegate's row: [item] is the row's current item; [bind] sets what runs on each
 * bind.
 */
class AdapterDelegateViewHolder<I : Any>(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var item: I
        internal set

    internal var binder: ((List<*>) -> Unit)? = null

    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)

    fun bind(bindingBlock: (payloads: List<*>) -> Unit) {
        binder = bindingBlock
    }
}

/** A delegate for the items of class [I] in [layout], set up by [block]. */
inline fun <reified I : T, T : Any> adapterDelegate(
    @LayoutRes layout: Int,
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit
): AdapterDelegate<I> = AdapterDelegate(I::class.java, layout, block)
