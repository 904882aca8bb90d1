package mobi.garlavel.onboarding.main

import javax.inject.Inject

/**
 * The start goes through the onboarding while one of its screens still needs showing.
 */
class OnboardingCriterion @Inject constructor(
    private val screenControllersProvider: OnboardingScreenControllersProvider
) {

    fun shouldShowOnboarding(): Boolean = screenControllersProvider.hasScreenControllersToShow()
}
