package features

/** The project's core features, as app.ads2.FeatureProviders hands them out. */
interface CoreFeatureProvider
