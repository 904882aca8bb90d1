/*
 * Declares an interstitial ad experiment with parameters for ad unit, SDK key, timing, caching and
 * interval, each read through parameter() with a key and a default. The defaults for load timeout
 * and cooldown come from the companion's millisecond constants.
 */
package app.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.BaseExperiment

open class MaxInterstitialsExperiment : BaseExperiment(
    id = "2022_10_21_max_interstitials_on_start_v2_android",
    default = BaseExperiment.defaultValue()
) {

    open val maxAdUnit: String by parameter("max_ad_unit", "")
    open val maxSdkKey: String by parameter("max_sdk_key", "")
    open val loadTimeout: Long by parameter("interstitial_loader_time", DEFAULT_MAX_SDK_TIMEOUT)
    open val coolDownPeriod: Long by parameter("cooldown_period", DEFAULT_COOL_DOWN)
    open val isCacheEnabled: Boolean by parameter("cache_enabled", false)
    open val isOnlyCashedEnabled: Boolean by parameter("show_only_cached_interstitial", false)
    open val interval: Long by parameter("interval", 1L)
    /**
     * The default is 4 * 60 = 240.
     */
    open val lifetimeMin: Long by parameter("lifetime_min", 4 * 60L)
    /**
     * The default is 30000 ms, which is 30 seconds.
     */
    open val timeToStartCacheMs: Long by parameter("time_to_start_cache_ms", 30_000L)

    open fun isExperimentEnabled() = !isVariantA()

    companion object {
        // Converts 15 seconds to 15000 ms, the default for loadTimeout.
        private val DEFAULT_MAX_SDK_TIMEOUT = TimeUnit.SECONDS.toMillis(15)
        // Converts 5 minutes to 300000 ms, the default for coolDownPeriod.
        private val DEFAULT_COOL_DOWN = TimeUnit.MINUTES.toMillis(5)
    }
}
