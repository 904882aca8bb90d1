package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion

/** The onboarding's transition feature, on the prefs and criterion its factory hands it. */
class GarlaVelXTransitionFeatureController(
    private val prefs: Prefs,
    private val criterion: GarlaVelXTransitionCriterion
)
