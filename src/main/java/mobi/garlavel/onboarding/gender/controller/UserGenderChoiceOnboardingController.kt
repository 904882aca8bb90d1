package mobi.garlavel.onboarding.gender.controller

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The gender screen, shown before the age screen of the same fullscreens experiment (group B) until
 * the age is chosen.
 */
class UserGenderChoiceOnboardingController @Inject constructor(
        private val prefs: Prefs,
        private val helper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"

    override val isNeedToShow: Boolean
        get() = helper.sexAgeFullscreens.isVariantB() && !prefs.getBoolean("PREF_NEW_USER_AGE_CHOICE_SHOWED", false)
}
