/*
 * Exposes one flag for the in-house mediation experiment, true only when the assigned variant is
 * B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - enable, a - disable
 *
 */
open class InHouseMediation : GarlaVelExperiment("2021_11_23_inhouse_bidding_banners_android") {

    val isInHouseMediationEnabled: Boolean
        get() = isVariantB()
}
