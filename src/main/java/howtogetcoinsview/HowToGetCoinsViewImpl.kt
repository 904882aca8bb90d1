package howtogetcoinsview

import android.view.View
import android.widget.TextView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import walletresources.R

/** The "how to get coins" page: the ways to get coins and the button to go and get them. */
class HowToGetCoinsViewImpl(view: View, private val dispatchers: CoroutinesDispatchersProvider) {

    var onAction: (() -> Unit)? = null

    init {
        view.findViewById<TextView>(R.id.wallet_title).setText(R.string.wallet_how_to_get_coins_text)
        view.findViewById<View>(R.id.wallet_action).setOnClickListener { onAction?.invoke() }
    }
}
