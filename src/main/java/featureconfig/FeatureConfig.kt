package featureconfig

/** The host's settings of a feature module, as its dependencies hand them in. */
interface FeatureConfig
