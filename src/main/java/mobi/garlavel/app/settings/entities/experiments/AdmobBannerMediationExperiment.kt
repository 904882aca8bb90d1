package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - enable, a - disable
 *
 */
open class AdmobBannerMediationExperiment : GarlaVelExperiment(AdsExperimentNames.ADMOB_BANNER_MEDIATION) {
    /**
     * Admob banner adunit
     */
    val bannerAdUnit: String by parameter(BANNER_AD_UNIT, "")

    /**
     * Whether banner should be loaded via Admob mediation
     */
    val isAdmobBannerMediationEnabled: Boolean
        get() = isVariantB()

    /**
     * These values are the parameter keys. Changing a string reads a different parameter, so
     * bannerAdUnit falls back to its empty default.
     */
    private companion object DefaultsHolder {
        /**
         * Admob banner adunit
         */
        @Deprecated("Here only for backward compatibility")
        const val BANNER_AD_UNIT = "admob_banner_adunit"
    }
}
