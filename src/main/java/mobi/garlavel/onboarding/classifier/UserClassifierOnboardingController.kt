package mobi.garlavel.onboarding.classifier

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The new-user classifier: while a new user waits to be classified and the classifier was not shown
 * (the flags UserClassifierPresenter and the classifier screen store).
 */
class UserClassifierOnboardingController @Inject constructor(
        private val prefs: Prefs
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG"

    override val isNeedToShow: Boolean
        get() = prefs.getBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", false) && !prefs.getBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", false)
}
