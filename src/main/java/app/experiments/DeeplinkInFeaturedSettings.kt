/*
 * Turns its flag into one switch that is on only for variant B.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class DeeplinkInFeaturedSettings : BaseExperiment(
    flagKey = "2021_07_15_deeplink_in_featured_2"
) {
    val isEnabled get() = isVariantB()
}
