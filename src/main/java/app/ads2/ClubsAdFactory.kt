package app.ads2

/** The ad settings factory that FeatureProviders hands out: every AdFactory default unchanged. */
object ClubsAdFactory : AdFactory
