/*
 * Builds the ads engine waterfall configuration from the waterfall preset. It passes zero for
 * every request, preload and expiry timeout.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class DefaultAdWaterfall : AdRequestTimeoutsSettings(
    configName = AdsExperimentNames.ADS_ENGINE_V3,
    waterfallParameter = BaseExperiment.waterfallPreset(),
    interstitialRequestTimeout = 0,
    interstitialPreloadTimeout = 0,
    bannerRequestTimeout = 0,
    interstitialExpiredTime = 0,
    fullscreenVideosExpiredTime = 0,
    bannerExpiredTime = 0,
)
