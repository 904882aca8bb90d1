/*
 * Provides a restart delay defaulting to 600 seconds, ten minutes, and a switch that is on exactly
 * when isVariantB() is true.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class RestartAfterBackground : Experiment(
    experimentName = "2022_06_10_restart_after_background"
) {
    val restartDelaySec: Long by parameter(
        name = "restart_delay",
        defaultValue = 600L
    )

    fun isRestartEnabled(): Boolean = isVariantB()

    companion object
}
