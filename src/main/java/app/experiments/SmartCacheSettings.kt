/*
 * Reads smart cache sizes, timing and double-native options from an experiment built on the ads
 * preset. A flag is true outside variant A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class SmartCacheSettings : BaseExperiment(
    "2023_02_23_smart_cache_android",
    preset = BaseExperiment.adsPreset(),
) {
    /**
     * The initial size defaults to 30, against a basic size of 5.
     */
    val initialCacheSize: Long by parameter("initial_cache_size", 30L)
    val basicCacheSize: Long by parameter("basic_cache_size", 5L)
    val isDoubleNativeEnabled: Boolean by parameter("two_native_enabled", false)
    val avoidDuplicateCreatives: Boolean by parameter("avoid_duplicate_creatives", false)
    val initialCacheMaxLoadTimeSec: Long by parameter("time_initial_cache_s", 120L)
    /**
     * Kept as a raw string, empty by default.
     */
    val excludedTiernamesFromDoubleAds: String by parameter("exclude_networks", "")

    val isNotVariantA: Boolean get() = !isVariantA
}
