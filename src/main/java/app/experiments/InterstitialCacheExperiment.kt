/*
 * Configures interstitial caching under the app-open ads experiment name. It supplies the ad unit,
 * timeouts, a cooldown, caching switches and cache timing from parameters, each with a default.
 */
package app.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.Experiment
import mobi.garlavel.ads.AdsExperimentNames

open class InterstitialCacheExperiment : Experiment(
        id = AdsExperimentNames.APP_OPEN_SEPARATED_ACTIVITY
) {

    /**
     * The defaults are kept in milliseconds. TimeUnit turns 15 seconds into 15000 and 5 minutes
     * into 300000.
     */
    private companion object {
        private val DEFAULT_LOAD_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15)
        private val DEFAULT_COOLDOWN_MS = TimeUnit.MINUTES.toMillis(5)
    }

    val adUnit: String by parameter(
            key = "ad_unit",
            default = ""
    )

    /**
     * The parameter key is app_open_loader_time, which differs from the property name.
     */
    val loadTimeout: Long by parameter(
            key = "app_open_loader_time",
            default = DEFAULT_LOAD_TIMEOUT_MS
    )

    val coolDownPeriod: Long by parameter(
            key = "cooldown_period",
            default = DEFAULT_COOLDOWN_MS
    )

    /**
     * Both caching switches default to false, and neither is tied to the variant.
     */
    val isCacheEnabled: Boolean by parameter(
            key = "cache_enabled",
            default = false
    )

    val isNotVariantA
        get() = !isVariantA

    val isOnlyCashedEnabled: Boolean by parameter(
        key = "show_only_cached_interstitial",
        default = false
    )

    val interval: Long by parameter(
        key = "interval",
        default = 1L
    )

    /**
     * A Long with a default of 240, with no unit conversion applied here.
     */
    val lifetimeMin: Long by parameter(
        key = "lifetime_min",
        default = 240L
    )

    /**
     * Defaults to 30000 and is returned as given.
     */
    val timeToStartCacheMs: Long by parameter(
        key = "time_to_start_cache_ms",
        default = 30_000L
    )
}
