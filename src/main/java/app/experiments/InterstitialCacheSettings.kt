/*
 * Holds interstitial caching parameters for an experiment. Its name defaults to the
 * start-interstitial constant but can be overridden, and it always uses the ads preset. Timing
 * defaults come from the companion as milliseconds.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.BaseExperiment

class InterstitialCacheSettings(
    name: String = AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START,
) : BaseExperiment(name, preset = BaseExperiment.adsPreset()) {
    val adUnit by parameter("ad_unit", "")
    /**
     * The default resolves to 5000 ms.
     */
    val loadTimeout by parameter("interstitial_loader_time", defaultLoadTimeout)
    /**
     * The default resolves to 300000 ms, which is five minutes.
     */
    val coolDownPeriod by parameter("cooldown_period", defaultCoolDownPeriod)
    val isCacheEnabled by parameter("cache_enabled", false)
    val isOnlyCashedEnabled by parameter("show_only_cached_interstitial", false)
    val interval by parameter("interval", 1L)
    val lifetimeMin by parameter("lifetime_min", 240L)
    /**
     * 30_000 ms is thirty seconds.
     */
    val timeToStartCacheMs by parameter("time_to_start_cache_ms", 30_000L)

    val isNotVariantA: Boolean get() = !isVariantA

    companion object {
        /**
         * Companion values are initialized with the class, before any instance reads them as
         * defaults.
         */
        private val defaultLoadTimeout = TimeUnit.SECONDS.toMillis(5)
        private val defaultCoolDownPeriod = TimeUnit.MINUTES.toMillis(5)
    }
}
