/*
 * Runs the onboarding sequence inside its activity. attach(state) takes a mutable copy of the
 * provider's screen controllers and subscribes to the screen observable. On each emission it picks
 * the first remaining controller whose isNeedToShow is true, removes it from the copy and makes
 * its tag the new navigation root. When none qualifies, it hands the NEXT_ACTIVITY_INTENT extra to
 * the start intent handler and finishes the activity. detach() clears the subscription.
 */
package mobi.garlavel.onboarding.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.interstitial.InterstitialOnStartManager
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.splash.StartIntentHandler

class OnboardingController @Inject constructor(
        private val activity: Activity,
        private val startIntentHandler: StartIntentHandler,
        private val rootNavigationController: RootNavigationController,
        private val onboardingScreenInteractions: OnboardingScreenInteractions,
        private val onboardingScreenControllersProvider: OnboardingScreenControllersProvider,
        private val interstitialOnStartManager: InterstitialOnStartManager
) : Controller {

    /**
     * Holds the single subscription made by attach(state). Because clear() leaves the container
     * reusable, a later attach(state) can add a new one.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only delegates to the Controller default. The flow itself starts only through attach(state).
     */
    override fun attach() {
        super.attach()
    }

    fun attach(state: Bundle?) {
        // A non-null bundle means a restored activity. In that case no initial emission is added,
        // so no screen is picked until the observable emits.
        val manualAttach = state != null
        interstitialOnStartManager.wasPopupsOnStart = true
        // The copy keeps removals away from the provider's list. Each attach(state) starts again
        // from the full list and relies on isNeedToShow to skip finished screens.
        val screenControllers = onboardingScreenControllersProvider.screenControllers.toMutableList()
        // Emitted values are ignored; only their arrival matters. Example: with terms and age
        // screens pending on a fresh start, the first emission shows terms, the next shows age,
        // and the third falls through to OnboardingFinishedController.
        createScreenObservable(manualAttach)
                .map { selectScreenController(screenControllers, it) }
                .subscribe { showScreen(screenControllers, it) }
                .addToDisposable(disposables)
    }

    private fun createScreenObservable(manualAttach: Boolean): Observable<Any> {
        val screenObservable = if (manualAttach) {
            onboardingScreenInteractions.screenObservable
        } else {
            // startWith emits once on subscribe, so on a fresh start the first screen is chosen
            // immediately.
            onboardingScreenInteractions.screenObservable.startWith(ACTION_PERFORMED)
        }
        return screenObservable
    }

    override fun detach() {
        disposables.clear()
    }

    fun back() {
        rootNavigationController.exit()
    }

    fun pause() {
        rootNavigationController.pause()
    }

    fun resume() {
        rootNavigationController.resume()
    }

    /**
     * The it parameter is unused. Priority is the provider's list order, and an empty list or one
     * where nothing needs showing yields the OnboardingFinishedController fallback.
     */
    private fun selectScreenController(screenControllers: List<OnboardingScreenController>, it: Any): OnboardingScreenController {
        return screenControllers.firstOrNull { it.isNeedToShow } ?: OnboardingFinishedController
    }

    private fun showScreen(screenControllers: MutableList<OnboardingScreenController>, controller: OnboardingScreenController) {
        if (controller is OnboardingFinishedController) {
            openNextActivity()
        } else {
            // Removing the controller keeps it from being picked again in this subscription, even
            // if its isNeedToShow still returns true.
            screenControllers.remove(controller)
            rootNavigationController.newRoot(controller.tag, null)
        }
    }

    /**
     * Passes the intent given in the NEXT_ACTIVITY_INTENT extra to the start intent handler
     * and closes this activity.
     */
    private fun openNextActivity() {
        // The !! throws when the launching intent lacks this extra, so the activity must always be
        // started with it.
        val nextActivityIntent = activity.intent.getParcelableExtra<Intent>("NEXT_ACTIVITY_INTENT")!!
        startIntentHandler.processIntent(nextActivityIntent)
        activity.finish()
    }
}
