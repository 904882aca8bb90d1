package mobi.garlavel.ads.headerbidding.engine_v3.configs

/**
 * The settings of a config class that no mapper builds.
 */
object UNKNOWN : NativeHeaderBiddingFactoriesConfigs()
