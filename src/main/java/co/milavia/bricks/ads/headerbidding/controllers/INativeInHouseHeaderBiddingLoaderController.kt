package co.`milavia`.bricks.ads.headerbidding.controllers

import com.miteza.native_ad.waterfall.NativeWaterfallLoader

/**
 * Header bidding of an in-house native placement: attached while its manager is, it gives the
 * placement's repository its waterfalls (the bids' entries with the backend's networks) through
 * nativeWaterfallLoader, and drops its bids once another ad wins.
 */
interface INativeInHouseHeaderBiddingLoaderController {

    val nativeWaterfallLoader: NativeWaterfallLoader

    fun attach()

    fun detach()

    fun bidLose()
}
