package mobi.garlavel.onboarding.ageV2

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The second age request: in group B of its experiment, until the user's age is chosen.
 */
class UserAgeChoice2Controller @Inject constructor(
        private val prefs: Prefs,
        private val helper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment.TAG"

    override val isNeedToShow: Boolean
        get() = helper.ageRequest2.isVariantB() && !prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)
}
