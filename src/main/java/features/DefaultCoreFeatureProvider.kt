package features

/** The core features every project has unchanged. */
object DefaultCoreFeatureProvider : CoreFeatureProvider
