/*
 * Carries a config id parameter, default empty, and is enabled whenever isVariantA() returns
 * false.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class FacebookPrebidServerBidding : Experiment(
    experimentName = "2022_10_21_android_fb_prebid_server_bidding"
) {
    val configId: String by parameter("config_id", "")

    fun isExperimentEnabled(): Boolean = !isVariantA()

    private companion object
}
