package mobi.garlavel.arch.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A diff callback over two fixed lists. One comparison serves both questions of DiffUtil: fast is
 * true when only the identity of the items matters, false when their contents must match too.
 */
abstract class PredefinedDiffCallback<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>
) : DiffUtil.Callback() {

    abstract fun areItemsTheSame(oldItem: T, newItem: T, fast: Boolean): Boolean

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition], true)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition], false)
}
