package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** The onboarding's app preferences feature, on the prefs and experiments its factory hands it. */
class AppPreferencesFeatureController(
    private val prefs: Prefs,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
)
