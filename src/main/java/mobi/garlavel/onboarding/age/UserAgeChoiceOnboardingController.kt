package mobi.garlavel.onboarding.age

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The age screen: in group B of the sex and age fullscreens experiment, until the user's age is chosen
 * (the flag UserAgeChoicePresenter stores).
 */
class UserAgeChoiceOnboardingController @Inject constructor(
        private val prefs: Prefs,
        private val helper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG"

    override val isNeedToShow: Boolean
        get() = helper.sexAgeFullscreens.isVariantB() && !prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)
}
