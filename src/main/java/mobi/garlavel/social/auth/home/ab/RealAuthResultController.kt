package mobi.garlavel.social.auth.home.ab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager

/**
 * Ends the sign-in screen when its sign-in finished: it closes with RESULT_OK. A new account that
 * still has to be set up (wizardCriterion) goes through the account-setup wizard (WizardActivity)
 * first; the screen closes when the wizard comes back.
 */
class RealAuthResultController @Inject constructor(
    private val activity: Activity,
    private val authResultManager: AuthResultManager,
    private val wizardCriterion: WizardCriterion,
    private val wizardEventsTracker: WizardEventsTracker,
    private val authController: AuthController,
    private val rxActivityResultManager: RxActivityResultManager
) : Controller {

    private val disposables = CompositeDisposable()

    override fun attach() {
        authController.subscribeForResult()
        disposables.add(authResultManager.authResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onAuthResult() })
        disposables.add(rxActivityResultManager.observeResult(WizardActivity.REQUEST_WIZARD_CODE)
            .subscribe { finishWithResult() })
    }

    override fun detach() {
        disposables.clear()
    }

    private fun onAuthResult() {
        if (wizardCriterion.isWizardNeedShow) {
            wizardEventsTracker.trackWizardStarted()
            activity.startActivityForResult(Intent(activity, WizardActivity::class.java), WizardActivity.REQUEST_WIZARD_CODE)
        } else {
            finishWithResult()
        }
    }

    /** The caller's data (AuthActivity.createAuthIntent) goes back with the result. */
    private fun finishWithResult() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(activity.intent?.getBundleExtra(AuthActivity.AUTH_DATA_EXTRA) ?: Bundle()))
        activity.finish()
    }
}
