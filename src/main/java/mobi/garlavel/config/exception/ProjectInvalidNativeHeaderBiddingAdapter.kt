/*
 * Implements the native header-bidding adapter as a placeholder that never produces keywords.
 * getKeywords ignores the sex and birthday arguments and returns an Observable that signals a
 * RuntimeException to each subscriber.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import io.reactivex.Observable

class ProjectInvalidNativeHeaderBiddingAdapter<T> :
    NativeHeaderBiddingAdapter<T> {

    /**
     * tierName and tag both report the class name.
     */
    override val tierName: String
        get() = "ProjectInvalidNativeHeaderBiddingAdapter"
    override val tag: String = "ProjectInvalidNativeHeaderBiddingAdapter"

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<T> {
        return Observable.error(RuntimeException("ProjectInvalidNativeHeaderBiddingAdapter"))
    }
}
