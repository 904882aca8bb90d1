/*
 * Binds the timing settings to the vertical-feed ads engine v3 experiment with the ad-request
 * variant list. Every timing default is 0L, so all six values read as 0 ms until remote values
 * arrive.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class DefaultAdRequestTimeoutsSettings : AdRequestTimeoutsSettings(
    name = AdsExperimentNames.VERTICAL_FEED_ADS_ENGINE_V3,
    allPossibleVariants = ExperimentSettings.adRequestVariants(),
    retryRateMillisDefault = 0L,
    rotationRateMillisDefault = 0L,
    refreshBackgroundTimeMillisDefault = 0L,
    waterfallRequestTimeoutMillisDefault = 0L,
    bidsRequestTimeoutMillisDefault = 0L,
    creativesRequestTimeoutMillisDefault = 0L
)
