package mobi.garlavel.app.restart

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the app restarts after a long time in the background (experiment
 * 2022_06_10_restart_after_background, app.experiments.RestartAfterBackground, which the app's
 * experiments holder AppExperiments keeps); nothing asks it yet.
 */
class RestartAfterBackgroundCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
