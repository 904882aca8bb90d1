package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

/**
 * The experiment name comes from AdsExperimentNames.
 */
open class ExperimentFallbackB : BaseMaxConfig(AdsExperimentNames.MAX_BIDDING_MEDIATION_COMMENTS)
