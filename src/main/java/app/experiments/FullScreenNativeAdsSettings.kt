/*
 * Reads design and waterfall parameters for a full-screen native ad experiment built on the ads
 * preset. A flag reports whether the user is outside variant A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class FullScreenNativeAdsSettings : BaseExperiment(
    "2022_12_19_full_screen_native_ads_android",
    preset = BaseExperiment.adsPreset(),
) {
    val designVariant: String by parameter("design_variant", "4")
    val primaryWaterfall: String by parameter("new_primary_waterfall", "{waterfall:[]}")
    val primaryMaxAdUnit: String by parameter("new_1_max_mediation_ad_unit", "")
    val isAspectRatioEnabled: Boolean by parameter("aspect_ratio_enabled", false)
    /**
     * The property named Blue reads the blur_enabled key.
     */
    val isBlueEnabled: Boolean by parameter("blur_enabled", false)

    val isNotVariantA: Boolean get() = !isVariantA
}
