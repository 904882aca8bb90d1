package mobi.garlavel.analytics.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The experiment that blocks the app on the install attribution's status; made by its factory
 * from the experiments helper. No file of the code calls a member of it.
 */
class AfStatusBlockingExperimentManager @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
