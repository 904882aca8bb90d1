package mobi.garlavel.onboarding.main

/**
 * Chosen when no screen needs showing: the onboarding ends and the next screen opens.
 */
object OnboardingFinishedController : OnboardingScreenController {
    override val tag: String = "mobi.garlavel.onboarding.main.OnboardingFinishedController.TAG"
    override val isNeedToShow: Boolean = false
}
