/*
 * Typed setting for vertical feed ads that uses the same three keys as the horizontal config but
 * different fallbacks: 1 for buffering_size and 3 for the other two.
 */
package mobi.garlavel.app.features.params.ads

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerticalFeedAdsConfig : GarlaVelTypedAppSetting("vertical_ads_config") {
    val nativeAdsCacheSize by parameter(BUFFERING_SIZE, 1L)
    val elementsCountToInsertion by parameter(INSERTION_COUNT, 3L)
    val skipBeforeRemove by parameter(SKIP_BEFORE_REMOVE, 3L)

    companion object {
        const val BUFFERING_SIZE = "buffering_size"
        const val INSERTION_COUNT = "insertion_count"
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
    }
}
