/*
 * Sends the account-setup-finished request when the wizard's last page is completed and closes the
 * activity on success. handleResult runs the request on io and shows a cancelable progress dialog
 * while it runs. Cancelling that dialog, or calling cancel, disposes the request. On success the
 * profile is marked as set up, then the activity either starts an Intent taken from its extras or
 * sets RESULT_OK, logs completion and finishes. On failure a connection error is shown and the
 * wizard stays open.
 */
package mobi.garlavel.profile.wizard

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.util.SnackHelper

@ActivityScope
class WizardResultManager @Inject constructor(
    private val activity: Activity,
    private val profileStorage: WizardProfileStorage,
    private val eventsTracker: WizardEventsTracker,
    private val snackHelper: SnackHelper,
    childFragmentManager: FragmentManager
) {
    private var requestSubscription: Disposable? = null

    /**
     * Created on first use; cancel touches it too, so the controller may exist even if no request
     * was ever sent.
     */
    private val progressDialogController: CancelableProgressDialogController by lazy {
        CancelableProgressDialogController(childFragmentManager) {
            requestSubscription.safeDispose()
            requestSubscription = null
        }
    }

    fun handleResult() {
        // Keeps at most one request in flight; doFinally also runs on dispose, so the old dialog
        // is hidden.
        requestSubscription.safeDispose()
        requestSubscription = GarlaVelRestRequestRx.Account.setupFinished()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressOnSubscribe(it) }
            .doFinally { hideProgressOnFinally() }
            .exSubscribe(::onAccountSetupSuccess, ::onAccountSetupError)
    }

    private fun showProgressOnSubscribe(disposable: Disposable) {
        progressDialogController.showProgress()
    }

    private fun hideProgressOnFinally() {
        progressDialogController.hideProgress()
    }

    private fun onAccountSetupSuccess(response: RestResponse<Void>) {
        profileStorage.finishAccountSetup()
        if (activity.intent.hasExtra("WizardActivity.INTENT_EXTRA")) {
            // The non-null assertion throws if the extra is present but is not an Intent.
            val sourceIntent = activity.intent.getParcelableExtra<Intent>("WizardActivity.INTENT_EXTRA")!!
            activity.startActivity(sourceIntent)
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        eventsTracker.trackWizardCompleted()
        activity.finish()
    }

    private fun onAccountSetupError(e: Throwable) {
        snackHelper.showNotification(activity, R.string.error_connection_general)
    }

    fun cancel() {
        requestSubscription.safeDispose()
        requestSubscription = null
        progressDialogController.hideProgress()
    }
}
