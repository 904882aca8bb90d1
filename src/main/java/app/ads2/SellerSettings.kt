package app.ads2

/** The user config of a project ([AdFactory.createUserConfig]); nothing reads a member of it yet. */
interface SellerSettings
