package app.experiments

import config.ExperimentKeys
import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * The flag key comes from ExperimentKeys; enabled for every variant except A.
 */
class DynamicNameExperimentSettings : BaseExperiment(
    flagKey = ExperimentKeys.firstDynamicExperimentKey()
) {
    val isEnabled: Boolean get() = !isVariantA()
}
