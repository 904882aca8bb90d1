/*
 * Sets the type three grid's span count from the number of items in the bound shelf, not from the
 * list it is given.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.recyclerview.widget.GridLayoutManager
import dsl.DelegateViewHolder
import model.Shelf

// Uses one span per item, up to three.
internal class GridSpanUpdater(
    private val adapterDelegate: DelegateViewHolder<Shelf.TypeThree>,
    private val manager: GridLayoutManager
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        val size = adapterDelegate.item.items.size
        // For example, 2 items give 2 spans and 7 give 3. An empty shelf matches no branch, so the
        // grid keeps its previous span count.
        when {
            size == 1 -> manager.spanCount = 1
            size == 2 -> manager.spanCount = 2
            size >= 3 -> manager.spanCount = 3
        }
    }
}
