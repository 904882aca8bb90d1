/*
 * Reads an A/B experiment in which variant B enables content tiling bitmaps, with a configurable
 * preload percentage.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - use content tiling bitmaps
 */
open class ContentBitmapsTiling : GarlaVelExperiment(
    "content_bitmaps_tiling_android",
    allPossibleVariants = GarlaVelExperiment.A_B
) {

    /**
     * Uses 0.0 as its default value.
     */
    val preloadPercentage: Double by parameter(key = "preload_percentage", default = 0.0)

    val shouldUseContentTilingBitmaps: Boolean
        get() = isVariantB()
}
