package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

/**
 * The ads engine's bidding experiment: the rates, timeouts and ad unit ids that
 * [mobi.garlavel.app.ab.ads.BiddingExperimentHelper] hands the ad managers. Unset params are 0 or
 * empty, but the waterfall's and creatives' request timeouts, which keep the ad networks' proxy's
 * 6 s (MopubProductParamsStartup hands them on).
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
    waterfallRequestTimeoutMillisDefault = 6000L,
    bidsRequestTimeoutMillisDefault = 0L,
    interstitialBidsRequestTimeout = 0L,
    creativesRequestTimeoutMillisDefault = 6000L
)
