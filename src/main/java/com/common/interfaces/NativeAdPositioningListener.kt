package com.common.interfaces

/**
 * Told where the ads of a feed go: the fixed positions, then one ad every repeatingInterval items.
 */
interface NativeAdPositioningListener {
    fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int)
}
