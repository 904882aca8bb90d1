/*
 * Shows the privacy notice row in settings only when GDPR, CCPA or LGPD applies, and opens the
 * privacy dialog when the row is clicked. attach hides the row, reveals it on the first applicable
 * state and maps each click to the current state. detach clears every subscription and drops the
 * view holder, so requireViewHolder fails outside attach and detach.
 */
package mobi.garlavel.privacy.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.view.settings.SettingsItemLayout

class PrivacyNoticeSettingsPresenter @Inject constructor(
    private val activity: FragmentActivity,
    private val privacyController: PrivacyController,
    private val dialogFactory: PrivacyDialogFragmentFactory
) : Presenter {

    private var viewHolder: NewBaseControllerViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view).apply {
            // The row starts hidden so it appears only after an applicable state arrives.
            containerView.findViewById<SettingsItemLayout>(R.id.privacyNotice).visibility = View.GONE
        }

        privacyController
            .getPrivacyState()
            .filter(::isAnyRegionApplicable)
            .take(1)
            .subscribe(::showNoticeLayout)
            .addToDisposable(disposables)

        requireViewHolder()
            .containerView.findViewById<SettingsItemLayout>(R.id.privacyNotice)
            .clicks()
            .switchMap {
                // Reads the latest state once per click; a newer click cancels a read still
                // pending.
                privacyController.getPrivacyState().take(1)
            }
            .subscribe(::showPrivacyNoticeDialog)
            .addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
    }

    /**
     * Comparing with true counts a null flag as not applicable.
     */
    private fun isAnyRegionApplicable(state: PrivacyState) =
        state.isGdprApplicable == true || state.isCcpaApplicable == true || state.isLgpdApplicable == true

    private fun showNoticeLayout(state: PrivacyState) {
        requireViewHolder().containerView.findViewById<SettingsItemLayout>(R.id.privacyNotice).visibility = View.VISIBLE
    }

    private fun showPrivacyNoticeDialog(state: PrivacyState) {
        // Unlike PrivacyDialogController, this passes true as the second argument; a null fragment
        // shows nothing.
        dialogFactory.createPrivacyDialog(state, true)?.showNowIfNeeded(activity, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
    }

    private fun requireViewHolder(): NewBaseControllerViewHolder {
        // Throws IllegalArgumentException when called before attach or after detach.
        return requireNotNull(viewHolder)
    }
}
