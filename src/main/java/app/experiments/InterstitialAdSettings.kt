/*
 * Supplies the interstitial ad unit, empty by default, and a load timeout for the
 * interstitial-action experiment, and reports whether the variant is not A.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class InterstitialAdSettings : ExperimentSettings(
    name = AdsExperimentNames.INTERSTITIAL_ACTION,
) {

    val adUnit by parameter(key = "ad_unit", defaultValue = "")
    /**
     * Falls back to 10000 ms, ten seconds, when interstitial_timeout is not set remotely.
     */
    val loadAdTimeout by parameter(key = "interstitial_timeout", defaultValue = defaultLoadAdTimeout)

    fun isNotVariantA(): Boolean = !isVariantA

    private companion object {
        private const val defaultLoadAdTimeout: Long = 10000L
    }
}
