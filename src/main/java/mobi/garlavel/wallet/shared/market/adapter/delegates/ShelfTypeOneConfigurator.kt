/*
 * Configures the inner recycler of type one shelves. It attaches the centre snap helper and adds a
 * ShelfItemDecoration that starts with 12.pdp values and has ShelfOneItem.Primary and
 * ShelfOneItem.Secondary as its class set.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import decoration.ShelfItemDecoration
import dimens.pdp
import kotlin.reflect.KClass
import model.ShelfOneItem

internal class ShelfTypeOneConfigurator(private val snapHelper: GravitySnapHelper) : (RecyclerView) -> Unit {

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
                setOf<KClass<out ShelfOneItem>>(
                    ShelfOneItem.Primary::class,
                    ShelfOneItem.Secondary::class
                )
            ))
        }
}
