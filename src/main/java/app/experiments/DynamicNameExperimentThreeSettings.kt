package app.experiments

import config.ExperimentKeys
import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * The flag key comes from ExperimentKeys; enabled for every variant except A.
 */
class DynamicNameExperimentThreeSettings : BaseExperiment(
    flagKey = ExperimentKeys.thirdDynamicExperimentKey()
) {
    val isEnabled: Boolean get() = !isVariantA()
}
