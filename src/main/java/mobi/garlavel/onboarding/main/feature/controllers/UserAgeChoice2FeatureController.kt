package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion

/** The onboarding's second age feature, on the criterion its factory hands it. */
class UserAgeChoice2FeatureController(private val criterion: UserAgeChoice2Criterion)
