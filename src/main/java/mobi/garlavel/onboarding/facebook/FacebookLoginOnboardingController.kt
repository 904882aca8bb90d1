package mobi.garlavel.onboarding.facebook

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.onboarding.main.OnboardingScreenController

/**
 * The Facebook login screen: in group B of its experiment, for a user who is not signed in.
 */
class FacebookLoginOnboardingController @Inject constructor(
        private val helper: GarlaVelAppExperimentsHelper,
        private val authSessionManager: AuthSessionManager
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.social.auth.facebook.FacebookLoginFragment.TAG"

    override val isNeedToShow: Boolean
        get() = helper.fbLoginOnBoarding.isVariantB() && !authSessionManager.isAuthorized
}
