/*
 * Contract for one RecyclerView view type: a delegate supplies its type id, creates its holder and
 * binds items, and payload binding does nothing unless overridden.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemDelegate<I, VH : RecyclerView.ViewHolder> {

    fun itemType(): Int

    fun createViewHolder(parent: ViewGroup): VH

    fun bindView(position: Int, item: I, holder: VH)

    fun bindView(
        position: Int,
        item: I,
        holder: VH,
        payloads: List<Any>
    ) = Unit
}
