/*
 * Prepares the inner recycler of type three grid shelves: it attaches the snap helper, insets
 * start and end by 16.pdp and adds a GridSpacingItemDecoration built with 16.pdp, 16.pdp and
 * false.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import decoration.GridSpacingItemDecoration
import dimens.pdp

internal class GridShelfConfigurator(private val snapHelper: GravitySnapHelper) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        // With clipToPadding off, items can draw into the 16.pdp side padding while scrolling
        // instead of being cut off at the inset.
        recyclerView.clipToPadding = false
        recyclerView.updatePaddingRelative(
            start = 16.pdp,
            end = 16.pdp
        )
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                16.pdp,
                16.pdp,
                false
            )
        )
    }
}
