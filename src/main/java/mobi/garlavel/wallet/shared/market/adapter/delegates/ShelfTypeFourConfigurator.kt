/*
 * Configures the inner recycler of type five shelves. It adds 14.pdp bottom padding, attaches the
 * centre snap helper, and adds a ShelfItemDecoration built with 6.pdp and 16.pdp values whose
 * class set contains only ShelfFiveItem.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import decoration.ShelfItemDecoration
import dimens.pdp
import kotlin.reflect.KClass
import model.ShelfFiveItem

internal class ShelfTypeFourConfigurator(private val snapHelper: GravitySnapHelper) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) =
        with(recyclerView) {
            updatePaddingRelative(bottom = 14.pdp)
            snapHelper.attachToRecyclerView(this)
            // Every call adds another decoration, so this must run only once per recycler, as it
            // does from shelfAdapterDelegateBody.
            addItemDecoration(ShelfItemDecoration(
                6.pdp,
                6.pdp,
                16.pdp,
                0,
                16.pdp,
                16.pdp,
                16.pdp,
                0,
                setOf<KClass<ShelfFiveItem>>(
                    ShelfFiveItem::class
                )
            ))
        }
}
