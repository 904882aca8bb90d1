/*
 * Renders the loading store's state by toggling one progress view. The view shows while neither
 * page is to open and hides once either flag is set; for example, purchase true and active false
 * gives GONE.
 */
package loadingview

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.Intent
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.State
import premium.R

/** The loading page: a progress while nothing is known. */
class LoadingPremiumProfileViewImpl(private val view: View) : BaseMviView<State, Intent>() {

    override fun render(model: State) {
        val waiting = !model.isActivePremiumNeedToOpen && !model.isPurchasePremiumNeedToOpen
        view.findViewById<View>(R.id.premium_progress).visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
