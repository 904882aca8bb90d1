/*
 * Implements the banner header-bidding adapter as a placeholder that never produces keywords.
 * getKeywords ignores both arguments and returns an Observable that signals a RuntimeException to
 * each subscriber.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import io.reactivex.Observable

class ProjectInvalidBannerHeaderBiddingAdapter<T> :
    BannerHeaderBiddingAdapter<T> {

    /**
     * tierName and tag both report the class name.
     */
    override val tierName: String
        get() = "ProjectInvalidBannerHeaderBiddingAdapter"
    override val tag: String = "ProjectInvalidBannerHeaderBiddingAdapter"

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T> {
        return Observable.error(RuntimeException("ProjectInvalidBannerHeaderBiddingAdapter"))
    }
}
