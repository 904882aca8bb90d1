package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

/**
 * The ads engine's bidding experiment: the rates, timeouts and ad unit ids that
 * [mobi.garlavel.app.ab.ads.BiddingExperimentHelper] hands the ad managers. Unset params are 0 or
 * empty.
 */
open class AdsEngineV3 : BiddingExperiment(
    name = AdsExperimentNames.ADS_ENGINE_V3,
    allPossibleVariants = ExperimentSettings.adRequestVariants(),
    retryRateMillisDefault = 0L,
    nativeMopubIdDefault = "",
    rotationRateMillisDefault = 0L,
    refreshBackgroundTimeMillisDefault = 0L,
    bannerMopubId1Default = "",
    bannerMopubId2Default = "",
    waterfallRequestTimeoutMillisDefault = 0L,
    bidsRequestTimeoutMillisDefault = 0L,
    interstitialBidsRequestTimeout = 0L,
    creativesRequestTimeoutMillisDefault = 0L
)
