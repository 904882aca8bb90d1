package giveawaysuccessview

import android.view.View
import android.widget.TextView
import walletresources.R

/** The success page: the user's tickets in the giveaway and the button back to it. */
class GiveawaySuccessViewImpl(private val view: View) {

    var onDone: (() -> Unit)? = null

    init {
        view.findViewById<View>(R.id.wallet_action).setOnClickListener { onDone?.invoke() }
    }

    fun showTickets(tickets: Int) {
        view.findViewById<TextView>(R.id.wallet_title).text = view.context.getString(R.string.wallet_giveaway_success, tickets)
    }
}
