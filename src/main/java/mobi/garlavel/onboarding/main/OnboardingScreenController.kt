package mobi.garlavel.onboarding.main

import mobi.garlavel.arch.commons.Controller

/**
 * One screen of the onboarding: [OnboardingController] opens it by its [tag] (a screen key of the
 * root navigation) while [isNeedToShow].
 */
interface OnboardingScreenController : Controller {
    val tag: String
    val isNeedToShow: Boolean
}
