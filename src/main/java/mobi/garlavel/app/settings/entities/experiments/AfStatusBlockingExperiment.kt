package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * The anti-fraud block of the onboarding (af_blocking): how long the app waits for the install's
 * attribution status.
 */
class AfStatusBlockingExperiment : GarlaVelExperiment("af_status_blocking_android") {
    val timeoutMillis: Long by parameter("timeout", 5000L)
}
