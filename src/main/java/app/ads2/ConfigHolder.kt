package app.ads2

/** The feed's config of a project ([FeatureProviders.feedProvider]); nothing reads a member of it yet. */
interface ConfigHolder
