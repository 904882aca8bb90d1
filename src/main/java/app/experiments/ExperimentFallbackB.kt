package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

/**
 * fallbackBConfig() runs each time an instance is constructed.
 */
open class ExperimentFallbackB : BaseMaxConfig(AdsExperimentNames.MAX_BIDDING_MEDIATION_COMMENTS)
