package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion

/** The onboarding's old-or-new user classifier feature, on the criterion its factory hands it. */
class OldOrNewUserClassifierFeatureController(private val criterion: OldOrNewUserClassifierCriterion)
