/*
 * Exposes six millisecond timing values of an ad experiment as parameters. Each one is read under
 * its own remote key and falls back to the default the subclass passes in. The variant list given
 * to the constructor becomes the experiment's parameters. The Int constructor widens each value to
 * Long and passes it on by position.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

abstract class AdRequestTimeoutsSettings internal constructor(
    name: String,
    allPossibleVariants: List<String>,
    retryRateMillisDefault: Long,
    rotationRateMillisDefault: Long,
    refreshBackgroundTimeMillisDefault: Long,
    waterfallRequestTimeoutMillisDefault: Long,
    bidsRequestTimeoutMillisDefault: Long,
    creativesRequestTimeoutMillisDefault: Long
) : ExperimentSettings(
    name = name,
    parameters = allPossibleVariants
) {

    /**
     * Falls back to the constructor's default. For example, through the Int constructor an
     * interstitialRequestTimeout of 500 becomes a retry_rate default of 500L.
     */
    val retryRateMillis by parameter(
        key = "retry_rate",
        defaultValue = retryRateMillisDefault
    )

    val rotationRateMillis by parameter(
        key = "rotation_rate",
        defaultValue = rotationRateMillisDefault
    )

    val refreshBackgroundTimeMillis by parameter(
        key = "refresh_background_time",
        defaultValue = refreshBackgroundTimeMillisDefault
    )

    /**
     * Through the Int constructor, this default is fed by interstitialExpiredTime, the fourth Int.
     */
    val waterfallRequestTimeoutMillis by parameter(
        key = "waterfall_request_timeout",
        defaultValue = waterfallRequestTimeoutMillisDefault
    )

    val bidsRequestTimeoutMillis by parameter(
        key = "bids_request_timeout",
        defaultValue = bidsRequestTimeoutMillisDefault
    )

    val creativesRequestTimeoutMillis by parameter(
        key = "creatives_request_timeout",
        defaultValue = creativesRequestTimeoutMillisDefault
    )

    /**
     * The same settings as the ads engine names them ([DefaultAdWaterfall]): its waterfall groups,
     * then the six defaults in order.
     */
    internal constructor(
        configName: String,
        waterfallParameter: List<String>,
        interstitialRequestTimeout: Int,
        interstitialPreloadTimeout: Int,
        bannerRequestTimeout: Int,
        interstitialExpiredTime: Int,
        fullscreenVideosExpiredTime: Int,
        bannerExpiredTime: Int
    ) : this(configName, waterfallParameter, interstitialRequestTimeout.toLong(), interstitialPreloadTimeout.toLong(),
        bannerRequestTimeout.toLong(), interstitialExpiredTime.toLong(), fullscreenVideosExpiredTime.toLong(),
        bannerExpiredTime.toLong())

    /**
     * True for every variant other than A, whatever the timing values are.
     */
    fun isNotVariantA(): Boolean {
        return !isVariantA
    }
}
