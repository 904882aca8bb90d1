/*
 * Turns the interstitial-on-app-left feature on for every variant except A, which keeps it off.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class FeatureToggleSettings : ExperimentSettings(
    name = AdsExperimentNames.INTERSTITIAL_ON_APP_LEFT
) {

    fun isFeatureEnabled(): Boolean {
        return !isVariantA
    }
}
