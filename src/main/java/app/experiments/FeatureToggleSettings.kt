package app.experiments

import abtest.ExperimentNames
import mobi.garlavel.app.settings.entities.ExperimentSettings

class FeatureToggleSettings : ExperimentSettings(
    name = ExperimentNames.featureToggleName()
) {

    /**
     * On for every variant except A, including later ones.
     */
    fun isFeatureEnabled(): Boolean {
        return !isVariantA
    }
}
