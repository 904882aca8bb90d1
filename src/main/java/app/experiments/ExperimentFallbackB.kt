package app.experiments

import config.FallbackConfigs

/**
 * fallbackBConfig() runs each time an instance is constructed.
 */
open class ExperimentFallbackB : BaseMaxConfig(FallbackConfigs.fallbackBConfig())
