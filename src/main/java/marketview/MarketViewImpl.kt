/*
 * Binds the market layout. The constructor finds the balance and item views and wires the four
 * buttons to the listener through a null-safe call, so a tap with no listener set does nothing.
 * showBalance shows the formatted amount, or else the state's description. showShelves flattens
 * the shelves into plain text rows and keeps a parallel list that maps each row back to its shelf
 * and item, for taps.
 */
package marketview

import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.ui.common.showLoadState
import mobi.garlavel.wallet.ui.common.showRows
import resources.ResourcesProvider
import shelves.Shelf
import walletresources.R

/** The market's view: the balance, the buttons to the orders and to getting coins, the shelves. */
class MarketViewImpl(
    private val view: View,
    private val saveParcelable: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    private val loadParcelable: (Pair<Int, CharSequence>) -> Parcelable?,
    private val resourcesProvider: ResourcesProvider,
    private val fragmentManager: FragmentManager,
) {

    /**
     * MarketController implements this and sets itself as the listener in attachView.
     */
    interface Listener {
        fun onRetry()
        fun onBalanceClicked()
        fun onOrdersClicked()
        fun onHowToGetCoinsClicked()
        fun onItemClicked(shelf: Shelf<*>, itemId: String)
    }

    var listener: Listener? = null

    private val balance: TextView = view.findViewById(R.id.wallet_balance)
    private val items: LinearLayout = view.findViewById(R.id.wallet_items)

    init {
        balance.setOnClickListener { listener?.onBalanceClicked() }
        view.findViewById<View>(R.id.wallet_orders).setOnClickListener { listener?.onOrdersClicked() }
        view.findViewById<View>(R.id.wallet_how_to).setOnClickListener { listener?.onHowToGetCoinsClicked() }
        view.findViewById<View>(R.id.wallet_retry).setOnClickListener { listener?.onRetry() }
    }

    fun showBalance(state: BalanceStore.State) {
        // With no balance, this falls back to the description, then to an empty string.
        balance.text = state.balance?.let { resourcesProvider.getString(R.string.wallet_balance, it.amount.toPlainString()) }
            ?: state.description.orEmpty()
    }

    /** Each shelf's title, then its items with their prices; a tap on an item goes to the listener. */
    fun showShelves(shelves: List<Shelf<*>>?, inProgress: Boolean, error: Throwable?) {
        view.showLoadState(inProgress, error)
        val rows = ArrayList<CharSequence>()
        // Holds one entry per row at the same index. Title rows get null, so a shelf with two
        // items gives [null, (shelf, id1), (shelf, id2)] and taps on the title do nothing.
        val targets = ArrayList<Pair<Shelf<*>, String>?>()
        shelves.orEmpty().forEach { shelf ->
            rows += shelf.title.orEmpty()
            targets += null
            shelf.items.orEmpty().forEach { item ->
                rows += "   ${item.title.orEmpty()}  ${item.price?.toPlainString().orEmpty()}"
                // An item with no id is reported with an empty string id.
                targets += shelf to item.id.orEmpty()
            }
        }
        items.showRows(rows) { index -> targets[index]?.let { (shelf, id) -> listener?.onItemClicked(shelf, id) } }
    }
}
