/*
 * Typed setting for horizontal ads that reads three Long values by the companion's keys, with
 * fallback arguments of 3, 3 and 2.
 */
package mobi.garlavel.app.features.params.ads

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class HorizontalAdsConfig : GarlaVelTypedAppSetting("horizontal_ads_config_android") {
    /**
     * The property name and the key differ: nativeAdsCacheSize is read from buffering_size.
     */
    val nativeAdsCacheSize by parameter(BUFFERING_SIZE, 3L)
    val skipBeforeRemove by parameter(SKIP_BEFORE_REMOVE, 3L)
    val elementsCountToInsertion by parameter(INSERTION_COUNT, 2L)

    companion object {
        const val BUFFERING_SIZE = "buffering_size"
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
        const val INSERTION_COUNT = "insertion_count"
    }
}
