package mobi.garlavel.onboarding.ifunnyx.onboarding

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The transition screen to the other app: while its experiment is on, until it was shown (the flag
 * GarlaVelXTransitionPresenter stores).
 */
class GarlaVelXTransitionOnboardingController @Inject constructor(
        private val prefs: Prefs,
        private val criterion: GarlaVelXTransitionCriterion
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment.TAG"

    override val isNeedToShow: Boolean
        get() = criterion.isEnabled && !prefs.getBoolean("mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN", false)
}
