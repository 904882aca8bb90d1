package featuresinfo

/** The host's routes out of the features-info dialog (the features-info component is one). */
interface FeaturesInfoRouter
