package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

/**
 * Concrete config that keeps every base default, named by AdsExperimentNames.
 */
class ConfigVariantDefault : BaseMaxConfig(name = AdsExperimentNames.MAX_BIDDING_MEDIATION_VERTICAL)
