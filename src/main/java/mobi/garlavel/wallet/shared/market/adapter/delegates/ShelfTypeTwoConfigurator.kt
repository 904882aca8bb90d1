/*
 * Configures the inner recycler of type two shelves. It attaches the centre snap helper and adds a
 * ShelfItemDecoration that starts with 12.pdp values and has ShelfTwoItem.Primary and
 * ShelfTwoItem.Secondary as its class set.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import decoration.ShelfItemDecoration
import dimens.pdp
import kotlin.reflect.KClass
import model.ShelfTwoItem

internal class ShelfTypeTwoConfigurator(private val snapHelper: GravitySnapHelper) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) =
        with(recyclerView) {
            snapHelper.attachToRecyclerView(this)
            // No bottom padding is set here, unlike the type four and type five setups. Each call
            // adds one more decoration.
            addItemDecoration(ShelfItemDecoration(
                12.pdp,
                12.pdp,
                16.pdp,
                0,
                16.pdp,
                16.pdp,
                16.pdp,
                0,
                setOf<KClass<out ShelfTwoItem>>(
                    ShelfTwoItem.Primary::class,
                    ShelfTwoItem.Secondary::class
                )
            ))
        }
}
