package app.experiments

import abtesting.ExperimentNames

/**
 * Concrete config that keeps every base default, named by ExperimentNames.
 */
class ConfigVariantDefault : BaseMaxConfig(name = ExperimentNames.getMaxNativeExperimentName())
