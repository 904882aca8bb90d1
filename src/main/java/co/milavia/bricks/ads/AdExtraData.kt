package co.`milavia`.bricks.ads

/**
 * The app's version name and build number, sent with ad requests as default keywords.
 */
data class AdExtraData(val appVersion: String, val appBuild: Int)
