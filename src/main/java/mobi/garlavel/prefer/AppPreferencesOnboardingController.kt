package mobi.garlavel.prefer

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The app preferences (the user's interests): in group B of the user interests experiment.
 */
class AppPreferencesOnboardingController @Inject constructor(
        private val helper: GarlaVelAppExperimentsHelper
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.prefer.AppPreferencesFragment.TAG"

    override val isNeedToShow: Boolean
        get() = helper.userInterests.isVariantB()
}
