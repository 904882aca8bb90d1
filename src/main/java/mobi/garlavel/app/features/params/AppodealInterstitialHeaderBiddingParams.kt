/*
 * Exposes an interstitial header-bidding feature setting as two typed properties, each read
 * through the inherited parameter delegate under a companion-object key, with an empty-string or
 * zero default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealInterstitialHeaderBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.APPODEAL_INTERSTITIAL_HEADER_BIDDING) {
    open val sellerId: String by parameter(name = SELLER_ID, defaultValue = "")
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = 0L)


    companion object {
        const val BID_LIFETIME = "bid_lifetime"
        const val SELLER_ID = "seller_id"
    }
}
