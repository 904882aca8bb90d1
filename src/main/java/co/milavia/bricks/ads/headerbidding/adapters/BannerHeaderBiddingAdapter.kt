package co.`milavia`.bricks.ads.headerbidding.adapters

import io.reactivex.Observable

/**
 * Emits the banner bids of type T for the given user sex and birthday.
 */
interface BannerHeaderBiddingAdapter<T> : HeaderBiddingAdapter {
    fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
