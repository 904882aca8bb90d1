/*
 * Defines the purchase page's model and its view. The week and month buttons dispatch a change of
 * the selected duration, and the action button dispatches a close. render writes each duration's
 * price into its button and enables the button only while nothing is loading and an option for
 * that duration exists.
 */
package purchaseview

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Action
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import pricing.Duration
import premium.R

/** The purchase page's model: the options with the store's prices, the chosen one, whether busy. */
data class PurchaseState(
    val options: Map<Duration, PremiumProfilePriceInfo>,
    val selected: Duration,
    val isLoading: Boolean,
)

/** The premium's purchase: a button per duration with its price (a tap buys it) and close. */
class PremiumProfilePurchaseViewImpl(private val view: View) : BaseMviView<PurchaseState, Any>() {

    private val week: Button = view.findViewById(R.id.premium_week)
    private val month: Button = view.findViewById(R.id.premium_month)

    init {
        // A tap only dispatches ChangeSelectedDuration with its duration; what follows depends on
        // how the store handles it.
        week.setOnClickListener { dispatch(Action.ChangeSelectedDuration(Duration.WEEK)) }
        month.setOnClickListener { dispatch(Action.ChangeSelectedDuration(Duration.MONTH)) }
        view.findViewById<View>(R.id.premium_action).setOnClickListener { dispatch(Action.CloseAction) }
    }

    override fun render(model: PurchaseState) {
        val context = view.context
        // A missing price is formatted as an empty string, so the button still gets its label,
        // without a price.
        week.text = context.getString(R.string.premium_profile_week, model.options[Duration.WEEK]?.price.orEmpty())
        month.text = context.getString(R.string.premium_profile_month, model.options[Duration.MONTH]?.price.orEmpty())
        // Both conditions must hold: while loading, both buttons are off; with only a WEEK option,
        // month stays off even when nothing is loading.
        week.isEnabled = !model.isLoading && Duration.WEEK in model.options
        month.isEnabled = !model.isLoading && Duration.MONTH in model.options
        view.findViewById<View>(R.id.premium_progress).visibility = if (model.isLoading) View.VISIBLE else View.GONE
        // The title is set to the same offer string on every render, whatever the model holds.
        view.findViewById<TextView>(R.id.premium_title).setText(R.string.premium_profile_offer)
    }
}
