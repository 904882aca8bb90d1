package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - enable, a - disable
 *
 */
open class MaxAdsBannersExperiment : GarlaVelExperiment(AdsExperimentNames.MAX_ADS_IN_BANNERS) {
    /**
     * Banner adunit
     */
    val bannerAdUnit: String by parameter(BANNER_AD_UNIT, "")

    /**
     * Max sdk key
     */
    val sdkKey: String by parameter(MAX_SKD_KEY, "")

    /**
     * Whether should banner load ads via Max
     */
    val isMaxAdsBannersEnabled: Boolean
        get() = isVariantB()

    /**
     * These strings are parameter keys, not defaults. Changing one reads a different parameter,
     * and bannerAdUnit or sdkKey falls back to empty.
     */
    private companion object DefaultsHolder {
        /**
         * Banner adunit
         */
        @Deprecated("Here only for backward compatibility")
        const val BANNER_AD_UNIT = "max_banner_ad_unit"

        /**
         * Max sdk key
         */
        @Deprecated("Here only for backward compatibility")
        const val MAX_SKD_KEY = "api_sdk_key"
    }
}
