package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * A third AdMob banner tier in the banner mediation.
 * a - disable, b - enable
 */
open class BannerAdmobTier3Experiment : GarlaVelExperiment(AdsExperimentNames.BANNER_ADMOB_TIER3) {
    val bannerAdUnit: String by parameter("admob_banner_adunit", "")
}
