package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * a - disabled
 * other variants - enabled
 *
 */
open class NativeAdsInCommentsExperiment : GarlaVelExperiment(
    name = "2021_02_15_native_ads_in_comments_android",
    allPossibleVariants = GarlaVelExperiment.A_B_C_D_E
) {
    /**
     * Native ads in comments mopub id
     */
    val nativeAdsInCommentsExperimentMoPubId: String by parameter("native_comments_mopub_id", "")

    /**
     * Performance testing parameter
     */
    val nativeAdsInCommentsExperimentMaxRequestCount: Long by parameter("comments_request_count", 50L)

    /**
     * Performance testing parameter
     */
    val getNativeAdsInCommentsExperimentInitDelay: Long by parameter("init_request_delay", 0L)

    /**
     * Performance testing parameter
     */
    val nativeAdsInCommentsExperimentNextDelay: Long by parameter("next_requests_delay", 0L)

    /**
     * Performance testing parameter.
     *
     * true - load ads in requests loops.
     * false - start loading every [nativeAdsInCommentsExperimentNextDelay] separately
     */
    val nativeAdsInCommentsIsLoadingWithoutGapsEnabled: Boolean by parameter("load_without_gaps", false)

    /**
     * Performance testing parameter.
     */
    val nativeAdsCacheSize: Long by parameter("buffering_size", 1L)

    /**
     * Performance testing parameter.
     */
    val elementsCountToInsertion: Long by parameter("insertion_count", 3L)

    /**
     * True for every variant except A. The mopub id is not checked, so this can be true while it
     * is still empty. The delay, count and cache parameters are read for every variant and keep
     * their defaults until set.
     */
    val isNativeAdsInCommentsEnabled: Boolean
        get() = !isVariantA()
}
