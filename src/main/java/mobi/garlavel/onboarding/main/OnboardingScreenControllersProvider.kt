/*
 * Assembles the fixed, ordered list of onboarding screen controllers from injected instances. The
 * order is what sets priority, because OnboardingController always shows the first entry that
 * still needs showing: terms of service comes first and app preferences last.
 * hasScreenControllersToShow lets callers ask whether any screen is currently pending.
 */
package mobi.garlavel.onboarding.main

import javax.inject.Inject
import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingController
import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Controller
import mobi.garlavel.onboarding.classifier.UserClassifierOnboardingController
import mobi.garlavel.onboarding.facebook.FacebookLoginOnboardingController
import mobi.garlavel.onboarding.gender.controller.UserGenderChoiceOnboardingController
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionOnboardingController
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingController
import mobi.garlavel.prefer.AppPreferencesOnboardingController

class OnboardingScreenControllersProvider @Inject constructor(
        facebookLoginOnboardingScreenController: FacebookLoginOnboardingController,
        userClassifierOnboardingController: UserClassifierOnboardingController,
        userGenderChoiceOnboardingController: UserGenderChoiceOnboardingController,
        userAgeChoiceOnboardingController: UserAgeChoiceOnboardingController,
        userAgeChoice2Controller: UserAgeChoice2Controller,
        appPreferencesOnboardingController: AppPreferencesOnboardingController,
        garlaVelXTransitionOnboardingController: GarlaVelXTransitionOnboardingController,
        termsOfServiceOnboardingController: TermsOfServiceOnboardingController,
) {
    /**
     * The list is built once at construction, and its order differs from the constructor parameter
     * order. Reordering it changes which screen appears first.
     */
    val screenControllers = listOf<OnboardingScreenController>(
            termsOfServiceOnboardingController,
            garlaVelXTransitionOnboardingController,
            facebookLoginOnboardingScreenController,
            userClassifierOnboardingController,
            userGenderChoiceOnboardingController,
            userAgeChoiceOnboardingController,
            userAgeChoice2Controller,
            appPreferencesOnboardingController
    )

    /**
     * Each isNeedToShow is evaluated at call time, so the answer follows the current criteria. any
     * stops at the first true, and an all-false list returns false.
     */
    fun hasScreenControllersToShow(): Boolean = screenControllers.any { it.isNeedToShow }
}
