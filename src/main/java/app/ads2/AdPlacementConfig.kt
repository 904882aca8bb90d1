package app.ads2

/** The mediation config of a project ([AdFactory.createMediationConfig]); nothing reads a member of it yet. */
interface AdPlacementConfig
