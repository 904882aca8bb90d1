package app.experiments

import config.ExperimentKeys
import mobi.garlavel.app.settings.entities.BaseExperiment

class DynamicNameExperimentTwoSettings : BaseExperiment(
    flagKey = ExperimentKeys.secondDynamicExperimentKey()
) {
    /**
     * The flag key comes from ExperimentKeys; enabled for every variant except A.
     */
    val isEnabled: Boolean get() = !isVariantA()
}
