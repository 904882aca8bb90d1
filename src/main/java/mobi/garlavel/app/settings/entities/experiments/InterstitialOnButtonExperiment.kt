package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * An interstitial behind a "more memes" button in the feed.
 * a - disable, b - the button instead of native ads, c - the button beside native ads
 */
open class InterstitialOnButtonExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_ON_BUTTON, GarlaVelExperiment.A_B_C) {
    val adUnit: String by parameter("interstitial_ad_unit", "")
    val firstPosition: Long by parameter("first_position", 5L)
    val interval: Long by parameter("frequency", 10L)
}
