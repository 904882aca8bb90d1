/*
 * Base for waterfall experiments, created with true and a default value of "B". It reads a bid
 * floor, a waterfall string under a key each subclass chooses, and an AppLovin SDK key and ad
 * unit.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

abstract class ApplovinWaterfallSettings internal constructor(
    name: String,
    paramName: String,
    defaultValue: String = "{waterfall:[]}",
) :
    ExperimentSettings(
        name,
        true,
        defaultValue = "B"
    ) {

    val bidFloor: Double by parameter(
        key = "bid_floor",
        defaultValue = .05
    )
    private val isMaxEnabled: Boolean by parameter(
        key = "max_enabled",
        defaultValue = false,
    )

    /**
     * The key comes from the subclass's paramName. When it is unset, the value is "{waterfall:[]}"
     * unless a subclass passes another default.
     */
    val waterfall: String by parameter(
        key = paramName,
        defaultValue = defaultValue,
    )

    val applovinSdkKey: String by parameter(
        key = "max_sdk_key",
        defaultValue = ""
    )

    val applovinAdUnit: String by parameter(
        key = "max_ad_unit",
        defaultValue = ""
    )

    /**
     * MAX is available only when max_enabled is true and the experiment is enabled outside variant
     * A. Since max_enabled defaults to false, this stays false until a remote value sets it.
     */
    val isMaxAvailable: Boolean
        get() = isMaxEnabled && isEnabledNotVariantA
    val isEnabledNotVariantA: Boolean
        get() = isEnabled && !isVariantA

    companion object
}
