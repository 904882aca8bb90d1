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
}
