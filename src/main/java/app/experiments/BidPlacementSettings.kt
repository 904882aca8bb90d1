package app.experiments

import adexperiments.AdExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class BidPlacementSettings : BaseExperiment(AdExperimentNames.bidPlacementExperiment()) {
    val bundleId by parameter<String>("bundle_id", "")
    val placementId by parameter<String>("placement_id", "")
    /**
     * 120000 milliseconds is two minutes.
     */
    val bidLifeTimeMillis by parameter<Long>("bid_lifetime", 120000L)

    val isExpEnabled: Boolean get() = !isVariantA
}
