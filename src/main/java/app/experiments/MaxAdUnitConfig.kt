/*
 * Supplies separate ad unit strings for comments, banner and native placements, each defaulting to
 * empty, plus an enable check that is true whenever isVariantA() returns false.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class MaxAdUnitConfig : Experiment(
    experimentName = "2024_02_07_fc_bidding_max_adapter_android"
) {
    val commentsAdUnit: String by parameter(
        name = "comments_max_ad_unit",
        defaultValue = ""
    )

    val bannerAdUnit: String by parameter(
        name = "banner_max_ad_unit",
        defaultValue = ""
    )

    val nativeAdUnit: String by parameter(
        name = "native_max_ad_unit",
        defaultValue = ""
    )

    fun isExperimentEnabled(): Boolean = !isVariantA()
}
