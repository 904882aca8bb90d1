package app.experiments

import abtest.ExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class AdsIdsSettings : ExperimentSettings(
    name = ExperimentNames.adsIdsName()
) {

    /**
     * Defaults to empty text when the ad_id parameter is unset.
     */
    val adsIds: String by parameter(key = "ad_id", defaultValue = "")

    fun isNotVariantA(): Boolean = !isVariantA
}
