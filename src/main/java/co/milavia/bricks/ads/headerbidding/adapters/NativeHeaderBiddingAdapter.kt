package co.`milavia`.bricks.ads.headerbidding.adapters

import io.reactivex.Observable

/**
 * Unlike the interstitial variant, also takes the mopubId of the requesting unit.
 */
interface NativeHeaderBiddingAdapter<T> : HeaderBiddingAdapter {
    fun getKeywords(
        mopubId: String,
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<T>
}
