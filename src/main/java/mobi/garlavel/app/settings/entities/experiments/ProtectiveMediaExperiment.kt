/*
 * Only group B enables ad protection, which is read through a function rather than a property.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ProtectiveMediaExperiment : GarlaVelExperiment("protective_media_experiment_android") {

    fun isAdProtectionEnabled(): Boolean = isVariantB()
}
