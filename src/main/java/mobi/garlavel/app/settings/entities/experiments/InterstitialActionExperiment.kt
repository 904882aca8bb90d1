package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * An interstitial after a user's action (share, save, republish).
 * a - disable, b - enable
 */
open class InterstitialActionExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_ACTION) {
    val adUnit: String by parameter("interstitial_ad_unit", "")
    val actionsCount: Long by parameter("actions_count", 3L)
}
