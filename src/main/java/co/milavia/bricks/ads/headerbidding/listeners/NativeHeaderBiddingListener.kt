package co.`milavia`.bricks.ads.headerbidding.listeners

import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.storage.Bid

/**
 * Hears each native bidder's answer of a bid request: its bids, its failure or its timeout, with
 * the time it took and the placement's cache (ad unit) it was for.
 */
interface NativeHeaderBiddingListener {
    fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, bids: MutableList<Bid>, isPostBid: Boolean)

    fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, isPostBid: Boolean)

    fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, isPostBid: Boolean)
}
