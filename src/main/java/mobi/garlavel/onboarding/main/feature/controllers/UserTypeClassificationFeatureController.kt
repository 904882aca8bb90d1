package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager

/** The onboarding's user type classification feature, on the manager its factory hands it. */
class UserTypeClassificationFeatureController(private val manager: UserTypeClassifierManager)
