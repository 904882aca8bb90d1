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
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager

/**
 * Ends the sign-in screen when its sign-in finished: it closes with RESULT_OK. (A new account that
 * still has to be set up goes through the account-setup wizard first once the wizard is in; until
 * then wizardCriterion and the wizard's result are not asked.)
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
    }

    override fun detach() {
        disposables.clear()
    }

    private fun onAuthResult() {
        finishWithResult()
    }

    /** The caller's data (AuthActivity.createAuthIntent) goes back with the result. */
    private fun finishWithResult() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(activity.intent?.getBundleExtra(AuthActivity.AUTH_DATA_EXTRA) ?: Bundle()))
        activity.finish()
    }
}
