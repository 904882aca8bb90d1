package mobi.garlavel.app.restart

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * Whether the app restarts after a long time in the background, and after how long (experiment
 * 2022_06_10_restart_after_background, which the app's experiments holder AppExperiments keeps).
 */
class RestartAfterBackgroundCriterion @Inject constructor(
    private val experimentsHelper: AppExperiments,
) {
    val isRestartEnabled: Boolean
        get() = experimentsHelper.restartAfterBackground.isRestartEnabled()

    val restartDelayMillis: Long
        get() = experimentsHelper.restartAfterBackground.restartDelaySec * 1000
}
