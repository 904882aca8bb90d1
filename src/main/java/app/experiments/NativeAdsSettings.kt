/*
 * Extends the position settings with three native-ad counts read as Long parameters. A buffering
 * size and a skip-before-remove count both default to 3, and an insertion count defaults to 2.
 */
package app.experiments

abstract class NativeAdsSettings internal constructor(name: String, paramName: String) :
    AdPositionsSettings(name, paramName) {

    public val nativeAdsCacheSize: Long by parameter(
        key = "buffering_size",
        defaultValue = 3L,
    )
    public val skipBeforeRemove: Long by parameter(
        key = "skip_before_remove",
        defaultValue = 3L,
    )
    public val elementsCountToInsertion: Long by parameter(
        key = "insertion_count",
        defaultValue = 2L,
    )

    private companion object
}
