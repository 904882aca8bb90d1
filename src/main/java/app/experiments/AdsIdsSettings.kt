/*
 * Reads an ad id string for the problematic-creatives experiment, empty by default, and reports
 * whether the user is outside variant A.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class AdsIdsSettings : ExperimentSettings(
    name = AdsExperimentNames.BLOCKING_PROBLEMATIC_CREATIVES
) {

    val adsIds: String by parameter(key = "ad_id", defaultValue = "")

    fun isNotVariantA(): Boolean = !isVariantA
}
