/*
 * An interstitial bidder: given the user's sex and birthday timestamp, it emits bids of type T.
 */
package co.`milavia`.bricks.ads.headerbidding.adapters

import io.reactivex.Observable

interface InterstitialHeaderBiddingAdapter<T> : HeaderBiddingAdapter {
    fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
