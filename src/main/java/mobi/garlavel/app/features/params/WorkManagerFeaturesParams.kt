/*
 * Typed setting named work_manager_features with one enable_constraints flag, whose fallback
 * argument is false.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class WorkManagerFeaturesParams : GarlaVelTypedAppSetting("work_manager_features", true) {

    val enableConstraints by parameter("enable_constraints", false)
}
