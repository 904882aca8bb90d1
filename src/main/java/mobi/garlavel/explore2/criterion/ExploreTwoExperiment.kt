package mobi.garlavel.explore2.criterion

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - the second explore screen is on, a - off.
 */
open class ExploreTwoExperiment : GarlaVelExperiment("explore_two_android") {

    val isExperimentEnabled: Boolean
        get() = isVariantB()
}
