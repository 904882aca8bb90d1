package co.`milavia`.bricks.ads.util.init.lazy

/**
 * How long an ad SDK took to start, in milliseconds.
 */
data class SdkInitializationsTime(
    val sdkName: String?,
    val initTime: Long?
)
