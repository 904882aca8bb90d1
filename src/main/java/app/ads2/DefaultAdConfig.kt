package app.ads2

/** The consent config of a project ([AdFactory.createConsentConfig]); nothing reads a member of it yet. */
interface DefaultAdConfig
