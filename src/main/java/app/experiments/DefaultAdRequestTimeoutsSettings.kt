package app.experiments

import abtest.ExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

/**
 * Every rate and timeout defaults to 0, so all six values are zero when no parameter is set.
 */
class DefaultAdRequestTimeoutsSettings : AdRequestTimeoutsSettings(
    name = ExperimentNames.defaultRequestTimeoutsName(),
    allPossibleVariants = ExperimentSettings.adRequestVariants(),
    retryRateMillisDefault = 0L,
    rotationRateMillisDefault = 0L,
    refreshBackgroundTimeMillisDefault = 0L,
    waterfallRequestTimeoutMillisDefault = 0L,
    bidsRequestTimeoutMillisDefault = 0L,
    creativesRequestTimeoutMillisDefault = 0L
)
