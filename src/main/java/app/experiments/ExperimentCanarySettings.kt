/*
 * Registers its flag key alone, adding no switch or parameter.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class ExperimentCanarySettings : BaseExperiment(
    flagKey = "2022_12_27_experiment_canary"
)
