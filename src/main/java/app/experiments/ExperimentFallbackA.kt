package app.experiments

import mobi.garlavel.ads.AdsExperimentNames

/**
 * fallbackAConfig() runs each time an instance is constructed.
 */
open class ExperimentFallbackA : BaseMaxConfig(AdsExperimentNames.MAX_BIDDING_MEDIATION)
