package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * a - disable
 * b, c, d - enable (c - also with expired session, d - also on warm start)
 *
 */
open class InterstitialOnStartExperiment : GarlaVelExperiment(
    name = AdsExperimentNames.INTERSTITIAL_ON_START,
    allPossibleVariants = GarlaVelExperiment.A_B_C_D
) {
    /**
     * Mopub ad unit id
     */
    val getInterstitialMopubId: String by parameter("interstitial_mopub_id", "")

    /**
     * Additional logs from interstitial loader
     */
    val isLogsEnabled: Boolean by parameter("logs_loader", false)

    /**
     * Interstitial loader wait timeout
     */
    val getInterstitialLoadTimeout: Long by parameter("interstitial_loader_time", 5000L)

    /**
     * Enable close button on Mopub video interstitials
     */
    val isMopubCloseButtonEnabled: Boolean by parameter("mopub_video_close_button", false)

    /**
     * Whether a loaded ad is cached.
     * @see expirationTimeMinutes
     *
     */
    val isCacheEnabled: Boolean by parameter("cache_enabled", false)

    /**
     * Optimized initialization on cold start
     */
    val isColdStartInitEnabled: Boolean by parameter("cold_start_optimized", false)

    /**
     * Ad cache expiration time in minutes.
     *
     * @see isCacheEnabled
     */
    val expirationTimeMinutes: Long by parameter("expiration_time_minutes", -1L)

    /**
     * True only for D. It adds to the enabled case and matters only when
     * isInterstitialOnStartEnabled holds.
     */
    val showOnWarmStart: Boolean
        get() = isVariantD()

    /**
     * True only for C, so the warm-start and expired-session behaviours never combine in one
     * variant.
     */
    val showWithExpiredSession: Boolean
        get() = isVariantC()

    /**
     * B, C and D all enable it. A and any unlisted variant leave it off.
     */
    val isInterstitialOnStartEnabled: Boolean
        get() = isVariantB() || isVariantC() || isVariantD()
}
