/*
 * Renders the giveaway store's state on the ticket purchase page and dispatches Submit from its
 * action button. The error text appears only through showError and is hidden again on the next tap
 * of the button.
 */
package purchaseview

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Action
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.State
import walletresources.R

/** The tickets about to be bought (how many, what they cost) and the button that buys them. */
class PurchaseView(
    private val view: View,
    private val fragmentManager: FragmentManager,
    private val saveParcelable: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    private val loadParcelable: (Pair<Int, CharSequence>) -> Parcelable?,
) : BaseMviView<State, Action>() {

    private val error: TextView = view.findViewById(R.id.wallet_error)

    init {
        view.findViewById<View>(R.id.wallet_action).setOnClickListener {
            // Hiding the error before dispatching clears a previous failure, so the text only ever
            // reflects the latest attempt.
            error.visibility = View.GONE
            dispatch(Action.Submit)
        }
    }

    override fun render(model: State) {
        val giveaway = model.giveaway
        // The title joins the giveaway's title and the total price, which is the unit price times
        // selectedCount in plain notation; for example, price 2.50 and 3 tickets gives 7.50. With
        // no giveaway the title is empty.
        view.findViewById<TextView>(R.id.wallet_title).text = giveaway?.let {
            "${it.title}  ${it.price.multiply(model.selectedCount.toBigDecimal()).toPlainString()}"
        }.orEmpty()
        view.findViewById<TextView>(R.id.wallet_count).text =
            view.context.getString(R.string.wallet_tickets, model.selectedCount, model.countMax)
        view.findViewById<View>(R.id.wallet_progress).visibility = if (model.inProgress) View.VISIBLE else View.GONE
        // The button is off while a request runs and when countMax is 0 or less, so nothing can be
        // submitted when no tickets are available.
        view.findViewById<View>(R.id.wallet_action).isEnabled = !model.inProgress && model.countMax > 0
    }

    /** The purchase failed. */
    fun showError() {
        // The error stays visible until the user taps the action button again.
        error.visibility = View.VISIBLE
        error.setText(R.string.wallet_error)
    }
}
