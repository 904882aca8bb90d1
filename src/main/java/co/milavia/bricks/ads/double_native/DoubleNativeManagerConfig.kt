package co.`milavia`.bricks.ads.double_native

/**
 * How a double native slot is filled: whether its second ad may be a video beside a video, and
 * whether the primary cache may fill the second place when the secondary cache is empty.
 */
data class DoubleNativeManagerConfig(
    val isVideoEnabledInSecondaryPlacement: Boolean,
    val isPrimaryCacheCanFillSecondPlacement: Boolean
)
