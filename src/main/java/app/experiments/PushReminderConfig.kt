/*
 * Provides minimum session and run delay parameters, defaulting to 3 and 30, with an enable check
 * that negates isVariantA().
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class PushReminderConfig : Experiment(
    experimentName = "2024_04_04_pushes_reminder"
) {
    val minimumSessions: Long by parameter("minimum_sessions", 3L)
    val runDelayDays: Long by parameter("run_delay_days", 30L)

    fun isExperimentEnabled() = !isVariantA()
}
