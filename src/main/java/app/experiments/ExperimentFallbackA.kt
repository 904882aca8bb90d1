package app.experiments

import config.FallbackConfigs

/**
 * fallbackAConfig() runs each time an instance is constructed.
 */
open class ExperimentFallbackA : BaseMaxConfig(FallbackConfigs.fallbackAConfig())
