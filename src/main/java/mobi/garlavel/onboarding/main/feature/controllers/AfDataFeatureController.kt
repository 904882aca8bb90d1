package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager

/** The onboarding's attribution-data feature, on the experiment manager its factory hands it. */
class AfDataFeatureController(private val experimentManager: AfStatusBlockingExperimentManager)
