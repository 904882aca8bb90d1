/*
 * Wraps the prize page's root view: its action button calls onDone, and showPrize fills the title
 * and code text views.
 */
package promocodeview

import android.view.View
import android.widget.TextView
import walletresources.R

/** A giveaway's prize: what it is and its promocode. */
class PromocodeView(private val view: View) {

    var onDone: (() -> Unit)? = null

    /**
     * onDone is read at click time, so it may be set after construction; a click before it is set
     * does nothing.
     */
    init {
        view.findViewById<View>(R.id.wallet_action).setOnClickListener { onDone?.invoke() }
    }

    fun showPrize(title: String, code: String) {
        view.findViewById<TextView>(R.id.wallet_title).text = title
        view.findViewById<TextView>(R.id.wallet_code).text = code
    }
}
