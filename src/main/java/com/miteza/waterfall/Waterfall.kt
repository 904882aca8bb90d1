package com.miteza.waterfall

/**
 * The entries an in-house ad request tries, in order, until one of them loads an ad.
 */
interface Waterfall {
    /**
     * Takes the next entry to try, or null when the waterfall is used up.
     */
    fun poll(): WaterfallEntry?

    fun toDebugString(): String
}
