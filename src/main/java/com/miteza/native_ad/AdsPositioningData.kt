package com.miteza.native_ad

/**
 * Where a feed shows its native ads: the fixed positions, then one ad every repeatingInterval items.
 */
data class AdsPositioningData(
    val fixedPositions: List<Int>,
    val repeatingInterval: Int
)
