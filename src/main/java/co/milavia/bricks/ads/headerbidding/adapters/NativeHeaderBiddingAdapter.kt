package co.`milavia`.bricks.ads.headerbidding.adapters

import io.reactivex.Observable

/**
 * A bidder of native ads: asked with the user's sex and birthday, it answers with its bids.
 */
interface NativeHeaderBiddingAdapter<T> : HeaderBiddingAdapter {
    fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<T>

    /** A post-bid adapter bids after the first auction; its tier names say so. */
    fun isPostBidAdapter(): Boolean = false

    fun setIsPostBid(postBid: Boolean) {
    }

    /** The lowest price the next bid may have; null for none. */
    fun setBidFloorPrice(price: Double?) {
    }
}
