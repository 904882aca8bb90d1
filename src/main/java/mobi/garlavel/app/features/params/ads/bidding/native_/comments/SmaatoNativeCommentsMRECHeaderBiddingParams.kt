/*
 * Typed app setting named by AdsFeatureNames.SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING. Its
 * publisher and adspace ids default to empty strings and its bid lifetime to 0.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class SmaatoNativeCommentsMRECHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING) {
    open val publisherId: String by parameter("publisher_id", "")
    open val adspaceId: String by parameter("adspace_id", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
