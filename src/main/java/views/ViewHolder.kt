/*
 * Renders the active premium profile store's State: a progress view while the purchase is in
 * progress, and a title for premium that is enabled or still being checked; the action button
 * calls onClose.
 */
package views

import android.view.View
import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.Intent
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.State
import premium.R

/** The running premium page: whether the premium runs (or its purchase is being checked), and close. */
class ViewHolder(private val view: View) : BaseMviView<State, Intent>() {

    /**
     * While null, a tap on the action button does nothing.
     */
    var onClose: (() -> Unit)? = null

    init {
        view.findViewById<View>(R.id.premium_action).setOnClickListener { onClose?.invoke() }
    }

    override fun render(model: State) {
        view.findViewById<View>(R.id.premium_progress).visibility = if (model.isPurchaseInProgress) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.premium_title).setText(
            if (model.isPremiumEnabled) R.string.premium_profile_active else R.string.premium_profile_checking
        )
    }
}
