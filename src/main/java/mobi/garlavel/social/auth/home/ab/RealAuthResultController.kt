package mobi.garlavel.social.auth.home.ab

import android.app.Activity
import android.content.Intent
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager

/**
 * Ends the sign-in screen when its sign-in finished: a new account that still has to be set up
 * goes through the wizard first; then the screen closes with RESULT_OK.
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
            @Suppress("DEPRECATION")
            activity.startActivityForResult(Intent(activity, WizardActivity::class.java), WizardActivity.REQUEST_WIZARD_CODE)
        } else {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
