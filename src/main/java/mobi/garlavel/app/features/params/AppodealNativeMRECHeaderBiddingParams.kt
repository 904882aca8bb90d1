/*
 * The native MREC header-bidding setting, with the same two values and keys as the banner one: a
 * seller id and a bid lifetime.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealNativeMRECHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.APPODEAL_NATIVE_MREC_HEADER_BIDDING) {
    open val sellerId: String by parameter("seller_id", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
