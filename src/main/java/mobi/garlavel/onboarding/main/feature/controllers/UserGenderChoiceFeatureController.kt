package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion

/** The onboarding's gender feature, on the criterion its factory hands it. */
class UserGenderChoiceFeatureController(private val criterion: UserGenderChoiceOnboardingCriterion)
