/*
 * Wraps the promocode layout. Progress, error and retry go through showLoadState, and the three
 * text fields are set once a promocode arrives.
 */
package mobi.garlavel.wallet.ui.promocode.view

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import mobi.garlavel.wallet.ui.common.showLoadState
import walletresources.R

/** A promocode: the product's title, the code and what it gives. */
class PromocodeView(private val view: View, private val fragmentManager: FragmentManager) {

    var onRetry: (() -> Unit)? = null

    init {
        // The listener reads onRetry at click time, so the controller can set it after this view
        // is built; while it is unset, a tap does nothing.
        view.findViewById<View>(R.id.wallet_retry).setOnClickListener { onRetry?.invoke() }
    }

    fun showProgress() = view.showLoadState(true, null)

    fun showError(error: Throwable) = view.showLoadState(false, error)

    fun showPromocode(title: String, code: String, description: String) {
        // Clears progress and error first, so only the promocode stays visible.
        view.showLoadState(false, null)
        view.findViewById<TextView>(R.id.wallet_title).text = title
        view.findViewById<TextView>(R.id.wallet_code).text = code
        view.findViewById<TextView>(R.id.wallet_description).text = description
    }
}
