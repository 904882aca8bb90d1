package mobi.garlavel.analytics.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The experiment that blocks the app on the install attribution's status; made by its factory
 * from the experiments helper: how long the block waits (af_blocking's executor).
 */
class AfStatusBlockingExperimentManager @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
) {

    val timeoutMillis: Long
        get() = experimentsHelper.afStatusBlocking.timeoutMillis
}
