package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion

/** The onboarding's age feature, on the criterion and experiments its factory hands it. */
class UserAgeChoiceFeatureController(
        private val criterion: UserAgeChoiceOnboardingCriterion,
        private val experimentsHelper: GarlaVelAppExperimentsHelper
)
