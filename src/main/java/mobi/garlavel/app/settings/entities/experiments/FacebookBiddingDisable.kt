/*
 * Only group B sets the disable flag; every other group leaves it false.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class FacebookBiddingDisable : GarlaVelExperiment("disable_facebook_bidding") {

    val isFacebookBiddingDisable: Boolean
        get() = isVariantB()
}
