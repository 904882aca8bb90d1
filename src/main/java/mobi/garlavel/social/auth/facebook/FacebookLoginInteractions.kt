package mobi.garlavel.social.auth.facebook

import co.`milavia`.auth.type.AuthSystem
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.social.auth.home.AuthController

/**
 * The onboarding's Facebook login page: its button signs in with Facebook through the sign-in
 * screens in the onboarding itself; a finished sign-in, or a skip, ends the page. The sign-in
 * screen replaces the page's view, so the sign-in's end is heard here rather than by the page.
 */
class FacebookLoginInteractions @Inject constructor(
    private val authController: AuthController,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs
) {

    private var flow: Disposable? = null

    fun goToLogin() {
        innerEventsTracker.trackLoginWithFacebookTapped()
        flow?.dispose()
        flow = authController.observe().take(1).subscribe({ loginCompleted() }, {})
        authController.goToLogin(AuthSystem.FACEBOOK)
    }

    fun loginCompleted() {
        prefs.putBoolean(Prefs.FACEBOOK_LOGIN_COMPLETED, true)
        onboardingScreenInteractions.screenCompleted()
    }
}
