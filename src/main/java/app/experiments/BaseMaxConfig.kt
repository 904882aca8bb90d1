/*
 * Base for ad configs whose subclasses supply only the experiment name; each tuning value comes
 * from the parameter delegate with the default written beside it.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

abstract class BaseMaxConfig(
    name: String
) : Experiment(
    experimentName = name,
) {
    val intervalPositions: Long by parameter("interval", 4L)
    val fixedPositions: String by parameter("fixed", "2,6,7")
    val adUnit: String by parameter("max_ad_unit", "")
    val sdkKey: String by parameter("max_sdk_key", "")
    val bidFloor: Double by parameter("bid_floor", 0.05)
    val nativeAdsCacheSize: Long by parameter("buffering_size", 3L)
    val skipBeforeRemove: Long by parameter("skip_before_remove", 3L)
    val elementsCountToInsertion: Long by parameter("insertion_count", 2L)

    /**
     * Enabled whenever isVariantA() returns false.
     */
    fun isExperimentEnabled(): Boolean = !isVariantA()

    private companion object
}
