package mobi.garlavel.app.settings.entities.experiments.adblocker

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** Whether the ad blocker's analytics run, from the experiments helper; made by its factory. */
class AdBlockerAnalyticsCriterion @Inject constructor(
    private val helper: GarlaVelAppExperimentsHelper,
)
