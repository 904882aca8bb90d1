package infofeature

/** The features-info feature as its host holds it (the features-info component is one). */
interface FeaturesInfoFeature
