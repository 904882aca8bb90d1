/*
 * One experiment type shared by three ad placements, each subclass passing its own backend name
 * from AdsExperimentNames. Its parameters come from the backend, with the fallbacks given here.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Extra waterfall rounds after the first (banner, native or comments placements).
 * a - disable, b - enable
 */
open class ExtendedWaterfallExperiment(name: String) : GarlaVelExperiment(name) {
    /**
     * Defaults to one extra round, an empty MAX unit and MAX switched off.
     */
    val roundsCount: Long by parameter("rounds_count", 1L)
    val maxAdUnit: String by parameter("max_ad_unit", "")
    val isMaxEnabled: Boolean by parameter("max_enabled", false)

    /**
     * True for every group but A, so B and any further group enable it.
     */
    val isExtendedWaterfallEnabled: Boolean
        get() = !isVariantA()
}

class ExtendedWaterfallBannerExperiment : ExtendedWaterfallExperiment(AdsExperimentNames.EXTENDED_WATERFALL_BANNER)

class ExtendedWaterfallNativeExperiment : ExtendedWaterfallExperiment(AdsExperimentNames.EXTENDED_WATERFALL_NATIVE)

class ExtendedWaterfallCommentsExperiment : ExtendedWaterfallExperiment(AdsExperimentNames.EXTENDED_WATERFALL_COMMENTS)
