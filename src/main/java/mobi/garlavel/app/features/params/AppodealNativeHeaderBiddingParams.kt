/*
 * Exposes a native header-bidding feature setting as typed seller and bid-lifetime properties,
 * each delegated to parameter under a companion-object key, defaulting to an empty string or 0L.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealNativeHeaderBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.APPODEAL_NATIVE_HEADER_BIDDING) {

    open val sellerId: String by parameter(name = SELLER_ID, defaultValue = "")
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = 0L)

    companion object {
        const val BID_LIFETIME = "bid_lifetime"
        const val SELLER_ID = "seller_id"
    }
}
