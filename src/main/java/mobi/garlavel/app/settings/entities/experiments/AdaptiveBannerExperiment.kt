package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Adaptive (taller) MAX banners.
 * a - disable, b - 100 dp banner, c - 65 dp banner
 */
open class AdaptiveBannerExperiment : GarlaVelExperiment(AdsExperimentNames.ADAPTIVE_BANNER, GarlaVelExperiment.A_B_C) {
    val maxSdkKey: String by parameter("max_sdk_key", "")
    val maxAdUnit: String by parameter("max_ad_unit", "")
    val bidFloor: Double by parameter("bid_floor", 0.05)
}
