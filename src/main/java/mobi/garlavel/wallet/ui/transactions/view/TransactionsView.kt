/*
 * Renders the transactions store's state as a flat list of text rows and turns the retry and more
 * buttons into intents.
 */
package mobi.garlavel.wallet.ui.transactions.view

import android.view.View
import android.widget.LinearLayout
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Intent
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State
import mobi.garlavel.wallet.ui.common.showLoadState
import mobi.garlavel.wallet.ui.common.showRows
import walletresources.R

/** The coin history, newest day first: each day's transactions with their coins; more on demand. */
class TransactionsView(
    private val view: View,
    private val mainDispatcherProvider: CoroutinesDispatchersProvider,
) : BaseMviView<State, Intent>() {

    private val items: LinearLayout = view.findViewById(R.id.wallet_items)
    private val more: View = view.findViewById(R.id.wallet_more)

    init {
        view.findViewById<View>(R.id.wallet_retry).setOnClickListener { dispatch(Intent.Refresh) }
        more.setOnClickListener { dispatch(Intent.Load) }
    }

    override fun render(model: State) {
        // A full load shows the progress, while a next-page load keeps the list and hides it. For
        // example, isInProgress true with isLoadingMore true hides the spinner.
        view.showLoadState(model.isInProgress && !model.isLoadingMore, model.error)
        val dates = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        // Days sort newest first. Each day adds a date row, then one "title  amount" row per
        // transfer, so two days with three transfers in all give five rows.
        val rows = model.transfers.keys.sortedDescending().flatMap { day ->
            listOf<CharSequence>(dates.format(day)) + model.transfers.getValue(day).map { "${it.title}  ${it.amount.toPlainString()}" }
        }
        // The empty text shows only when there are no rows, nothing is loading and there is no
        // error.
        items.showRows(if (rows.isEmpty() && !model.isInProgress && model.error == null) listOf(view.context.getString(R.string.wallet_empty)) else rows)
        // More shows only when the pagination has a next page and nothing is loading; a null
        // pagination hides it.
        more.visibility = if (model.pagination?.hasNext() == true && !model.isInProgress) View.VISIBLE else View.GONE
    }
}
