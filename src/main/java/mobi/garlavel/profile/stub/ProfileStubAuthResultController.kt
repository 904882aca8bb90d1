/*
 * Opens the main menu once an authentication result arrives, routing through the wizard first when
 * the wizard criterion asks for it. attachWithParams stores the target menu item and then
 * attaches. Attaching starts the auth controller's result flow and subscribes to auth results on
 * the main thread. Each result calls openMenu, which builds the menu intent and either wraps it in
 * a wizard intent or starts it directly. detach disposes the subscription and clears the stored
 * item.
 */
package mobi.garlavel.profile.stub

import android.app.Activity
import android.content.Intent
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager

class ProfileStubAuthResultController @Inject constructor(
    private val authResultManager: AuthResultManager,
    private val activity: Activity,
    private val menuNavigationControllerProxy: NavigationControllerProxy,
    private val wizardCriterion: WizardCriterion,
    private val authController: AuthController,
    private val wizardEventsTracker: WizardEventsTracker
) : Controller {
    private var authSubscription: Disposable? = null
    private var menuItem: MainMenuItem? = null

    private fun openMenu() {
        // The menu intent is built in both branches; with the wizard it is handed over as the
        // INTENT_EXTRA extra instead of being started here.
        val intent = Navigator.navigateToMenu(activity, menuItem)
        if (wizardCriterion.isWizardNeedShow) {
            wizardEventsTracker.trackWizardStarted()
            val wizardIntent = Intent(activity, WizardActivity::class.java)
            wizardIntent.putExtra(WizardActivity.INTENT_EXTRA, intent)
            activity.startActivity(wizardIntent)
        } else {
            // MY_PROFILE goes through the navigation proxy instead of starting an activity; any
            // other item, including null, starts the intent directly.
            when (menuItem) {
                MainMenuItem.MY_PROFILE -> menuNavigationControllerProxy.processStartIntent(intent)
                else -> activity.startActivity(intent)
            }
        }
    }

    override fun attach() {
        super.attach()
        authController.subscribeForResult()
        authSubscription = authResultManager.authResult
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({ onAuthResult(it) })
    }

    fun attachWithParams(menuItem: MainMenuItem?) {
        this.menuItem = menuItem
        attach()
    }

    override fun detach() {
        authSubscription.safeDispose()
        authSubscription = null
        menuItem = null
        super.detach()
    }

    /**
     * The emitted value is not used; every auth result opens the menu.
     */
    private fun onAuthResult(integer: Int) {
        openMenu()
    }
}
