/*
 * Exposes one flag, true exactly when the experiment's isVariantB() check returns true.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class DisableFacebookBidding : Experiment(
    experimentName = "disable_facebook_bidding"
) {

    fun isFacebookBiddingDisabled(): Boolean {
        return isVariantB()
    }
}
