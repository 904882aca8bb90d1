/*
 * Typed app setting named by AdsFeatureNames.VERIZON_NATIVE_HEADER_BIDDING. Its site and placement
 * ids default to empty strings and its bid lifetime to 0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerizonNativeHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.VERIZON_NATIVE_HEADER_BIDDING) {
    open val siteId: String by parameter("site_id", "")
    open val placementId: String by parameter("placement_id", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
