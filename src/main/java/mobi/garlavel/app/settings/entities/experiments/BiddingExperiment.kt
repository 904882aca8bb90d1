package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Subclasses supply a default for every parameter, and each property falls back to it under its
 * quoted key. In the last delegate, the default interstitialBidsRequestTimeout means the
 * constructor argument, not the property of the same name. isExperimentEnabled also needs all
 * three mopub ids to be non-empty. Any variant other than A with an empty id stays disabled.
 */
abstract class BiddingExperiment(
    name: String,
    allPossibleVariants: List<String>,
    retryRateMillisDefault: Long,
    nativeMopubIdDefault: String,
    rotationRateMillisDefault: Long,
    refreshBackgroundTimeMillisDefault: Long,
    bannerMopubId1Default: String,
    bannerMopubId2Default: String,
    waterfallRequestTimeoutMillisDefault: Long,
    bidsRequestTimeoutMillisDefault: Long,
    interstitialBidsRequestTimeout: Long,
    creativesRequestTimeoutMillisDefault: Long
) : GarlaVelExperiment(
    name,
    allPossibleVariants = allPossibleVariants
) {
    /**
     * Retry rate time.
     */
    val retryRateMillis: Long by parameter("retry_rate", retryRateMillisDefault)

    /**
     * Native mopub id
     */
    val nativeMopubId: String by parameter("native_mopub_id", nativeMopubIdDefault)

    /**
     * Rotation rate time.
     */
    val rotationRateMillis: Long by parameter("rotation_rate", rotationRateMillisDefault)

    /**
     * Refresh background time
     */
    val refreshBackgroundTimeMillis: Long by parameter("refresh_background_time", refreshBackgroundTimeMillisDefault)

    /**
     * Banner mopub id 1
     */
    val bannerMopubId1: String by parameter("banner_mopub_id_1", bannerMopubId1Default)

    /**
     * Banner mopub id 2
     */
    val bannerMopubId2: String by parameter("banner_mopub_id_2", bannerMopubId2Default)

    /**
     * Waterfall request timeout
     */
    val waterfallRequestTimeoutMillis: Long by parameter("waterfall_request_timeout", waterfallRequestTimeoutMillisDefault)

    /**
     * Bids request timeout
     */
    val bidsRequestTimeoutMillis: Long by parameter("bids_request_timeout", bidsRequestTimeoutMillisDefault)

    /**
     * Creatives request timeout
     */
    val creativesRequestTimeoutMillis: Long by parameter("creatives_request_timeout", creativesRequestTimeoutMillisDefault)

    /**
     * Interstitial bids request timeout
     */
    val interstitialBidsRequestTimeout: Long by parameter("interstitial_bids_request_timeout", interstitialBidsRequestTimeout)

    /**
     * Enabled when the variant is not A and all mopub ids are set
     */
    val isExperimentEnabled: Boolean
        get() = !isVariantA() && nativeMopubId.isNotEmpty() && bannerMopubId1.isNotEmpty() && bannerMopubId2.isNotEmpty()
}
