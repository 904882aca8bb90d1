/*
 * A/B experiment: optimalBitrateEnabled holds only in group B, which the backend must send.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ChooseOptimalBitrate : GarlaVelExperiment("choose_optimal_bitrate_android") {

    val optimalBitrateEnabled: Boolean
        get() = isVariantB()
}
