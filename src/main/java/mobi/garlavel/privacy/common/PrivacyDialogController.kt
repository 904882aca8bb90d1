/*
 * Decides when to show the privacy consent dialog and routes the dialog's user actions to the
 * stored privacy state and to analytics. bind subscribes to privacy states, keeps those needing a
 * decision, waits for the installation fetch and shows the dialog on the main thread. unbind
 * disposes that subscription, and the bound flag makes repeated bind or unbind calls no-ops.
 */
package mobi.garlavel.privacy.common

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.PrivacyType

@ActivityScope
class PrivacyDialogController @Inject constructor(
        private val screenCriterion: PrivacyScreenCriterion,
        private val analyticsTracker: PrivacyAnalyticsTracker,
        private val privacyController: PrivacyController,
        private val activity: FragmentActivity,
        private val dialogFactory: PrivacyDialogFragmentFactory,
        private val appInstallationManager: AppInstallationManager
) {
    private var bound = false
    private var disposable: Disposable? = null

    var wasPrivacyDialogShown = false

    fun bind() {
        if (bound) {
            return
        }
        bound = true
        // Each installation emission re-emits the current privacy state. Showing is moved to the
        // main thread because it adds a fragment to the activity.
        disposable = privacyController.getPrivacyState()
                .filter(::isPrivacyDialogNeeded)
                // Waits for the installation to be fetched before showing the dialog
                .flatMap { privacyState ->
                    appInstallationManager.fetchedInstallationRx
                            .map { privacyState }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showPrivacyDialog)
    }

    /**
     * True for an applicable state not yet accepted, or whenever shouldShowPrivacyAfterDdr is
     * true, even if already accepted.
     */
    private fun isPrivacyDialogNeeded(it: PrivacyState) = (it.isApplicable && !it.isAccepted)
            || it.shouldShowPrivacyAfterDdr()

    private fun showPrivacyDialog(privacyState: PrivacyState) {
        val fragment = dialogFactory.createPrivacyDialog(privacyState)
        // A null fragment from the factory shows nothing. PrivacyNoticeSettingsPresenter passes
        // the same tag.
        fragment?.showNowIfNeeded(activity, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
    }

    fun unbind() {
        if (!bound) {
            return
        }
        bound = false
        // Nulling the reference after disposing lets a later bind start a fresh subscription.
        disposable.safeDispose()
        disposable = null
    }

    fun onAccept(privacyType: PrivacyType) {
        // From settings the acceptance is not written to privacyController, yet CCPA and LGPD
        // acceptance is still tracked below.
        if (!screenCriterion.isSettings()) {
            privacyController.onAccept(privacyType)
        }
        when (privacyType) {
            PrivacyType.CCPA -> analyticsTracker.trackCCPAAccepted()
            PrivacyType.LGPD -> analyticsTracker.trackLGDPAccepted()
            else -> Unit
        }
    }

    /**
     * Only records analytics; the stored privacy state is left unchanged.
     */
    fun onRefuse(privacyType: PrivacyType) {
        when (privacyType) {
            PrivacyType.CCPA -> analyticsTracker.trackCCPANotAccepted()
            PrivacyType.LGPD -> analyticsTracker.trackLGDPNotAccepted()
            else -> Unit
        }
    }

    fun onResetPrivacy(privacyType: PrivacyType) {
        privacyController.onRefuse(privacyType)
        // The refusal is stored before the activity restarts at the splash screen.
        activity.startActivity(Navigator.resetToSplash(activity))
    }

    fun onRevise() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.privacy_policy_link)), activity)
    }

    fun onViewed(privacyType: PrivacyType) {
        when (privacyType) {
            PrivacyType.CCPA -> analyticsTracker.trackCCPAViewed()
            PrivacyType.LGPD -> analyticsTracker.trackLGDPViewed()
            PrivacyType.GDPR -> analyticsTracker.trackGDPRConsentDialogViewed()
            else -> Unit
        }
    }
}
