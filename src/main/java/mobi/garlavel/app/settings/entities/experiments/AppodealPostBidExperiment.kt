package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * An Appodeal post-bid request of a placement (banners or natives), before or after the
 * mediation, with the bid floor raised by a percent.
 * a - disable, b - enable
 */
open class AppodealPostBidExperiment(name: String) : GarlaVelExperiment(name) {
    val floorIncrementPercent: Double by parameter("floor_increment_percent", 0.0)
    val isAfterMediation: Boolean by parameter("after_mediation", false)

    val isPostBidEnabled: Boolean
        get() = isVariantB()
}

class AppodealPostBidBannerExperiment : AppodealPostBidExperiment(AdsExperimentNames.APPODEAL_POST_BID_BANNER)

class AppodealPostBidNativeExperiment : AppodealPostBidExperiment(AdsExperimentNames.APPODEAL_POST_BID_NATIVE)
