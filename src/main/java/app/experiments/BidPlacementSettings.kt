/*
 * Holds banner bidding settings read by key from the experiment, plus a flag that is true for any
 * variant except A.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class BidPlacementSettings : BaseExperiment(AdsExperimentNames.GRAVITE_BANNER_BIDDING) {
    val bundleId by parameter<String>("bundle_id", "")
    val placementId by parameter<String>("placement_id", "")
    /**
     * The default of 120000 ms equals two minutes.
     */
    val bidLifeTimeMillis by parameter<Long>("bid_lifetime", 120000L)

    val isExpEnabled: Boolean get() = !isVariantA
}
