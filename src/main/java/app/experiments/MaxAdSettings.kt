/*
 * Holds an on-switch for every variant except A, plus the ad settings read as parameters for its
 * flag.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class MaxAdSettings : BaseExperiment(
    flagKey = AdsExperimentNames.MAX_ADS_IN_BANNERS_V2
) {

    val isEnabled: Boolean get() = !isVariantA()

    val bannerAdUnit: String by parameter("max_ad_unit", "")
    val sdkKey: String by parameter("max_sdk_key", "")
    /**
     * Falls back to 0.05 when unset, while both strings fall back to empty.
     */
    val bidFloor: Double by parameter("bid_floor", 0.05)

    private companion object
}
