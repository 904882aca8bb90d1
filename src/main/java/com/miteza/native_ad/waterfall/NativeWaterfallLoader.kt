package com.miteza.native_ad.waterfall

import com.miteza.waterfall.Waterfall

/**
 * Gives the in-house native repository the waterfall of its next request. A loader may hand the
 * request on to its down source (the header-bidding controller of the manager attached now).
 */
abstract class NativeWaterfallLoader {

    fun interface Listener {
        fun onWaterfallLoaded(waterfall: Waterfall)
    }

    var keywordsDownSource: NativeWaterfallLoader? = null

    /**
     * Answers the listener once with the waterfall to try.
     */
    abstract fun loadWaterfall(listener: Listener)
}
