/*
 * Adds two ad-position parameters to the waterfall settings: a fixed-position string that defaults
 * to "2" and an interval that defaults to 4. Both are read through the inherited parameter
 * delegate.
 */
package app.experiments

abstract class AdPositionsSettings internal constructor(name: String, paramName: String) :
    ApplovinWaterfallSettings(name, paramName) {

    val fixedPositions: String by parameter(
        key = "fixed",
        defaultValue = DEFAULT_POSITIONS)
    val intervalPositions: Long by parameter(
        key = "interval",
        defaultValue = DEFAULT_INTERVAL)

    private companion object {
        private const val DEFAULT_POSITIONS = "2"
        private const val DEFAULT_INTERVAL = 4L
    }
}
