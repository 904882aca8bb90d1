/*
 * Renders the filtered-orders store's State as a plain list of text rows, and turns the retry and
 * more buttons into Retry and LoadMore intents. Each render redraws the load state, the rows and
 * the more button from the whole state.
 */
package views

import android.view.View
import android.widget.LinearLayout
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.Order
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.Intent2
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.State
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.ui.common.asThrowable
import mobi.garlavel.wallet.ui.common.showLoadState
import mobi.garlavel.wallet.ui.common.showRows
import walletresources.R

/** The user's orders of one kind: each with its price and whether it ended (and was won). */
class FilteredOrdersView(
    private val view: View,
    private val mainDispatcherProvider: CoroutinesDispatchersProvider,
) : BaseMviView<State, Intent2>() {

    private val items: LinearLayout = view.findViewById(R.id.wallet_items)
    private val more: View = view.findViewById(R.id.wallet_more)

    init {
        view.findViewById<View>(R.id.wallet_retry).setOnClickListener { dispatch(Intent2.Retry) }
        more.setOnClickListener { dispatch(Intent2.LoadMore) }
    }

    override fun render(model: State) {
        view.showLoadState(model.isInProgress, model.error?.asThrowable())
        val rows = model.orders.map(::row)
        // The empty text replaces the rows only when there are no orders, nothing is loading and
        // no error is set, so it never shows during a load or over an error.
        items.showRows(if (rows.isEmpty() && !model.isInProgress && model.error == null) listOf(view.context.getString(R.string.wallet_empty)) else rows)
        // A null pagination hides the button, and so does a load in progress.
        more.visibility = if (model.pagination?.hasNext() == true && !model.isInProgress) View.VISIBLE else View.GONE
    }

    private fun row(order: Order): CharSequence = buildString {
        append(order.title).append("  ").append(order.price.toPlainString())
        // Example: a finished order the user won reads as the title, two spaces, the price as
        // plain digits, then two spaces and a star; one not won ends in a check mark instead.
        if (order.status == MarketItem.Status.FINISHED || order.isLotteryEnded) append(if (order.isWinner) "  ★" else "  ✓")
    }
}
