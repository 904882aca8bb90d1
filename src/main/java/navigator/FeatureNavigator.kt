package navigator

/** The host's navigation as a feature module takes it in its dependencies. */
interface FeatureNavigator
