/*
 * The banner header-bidding setting: an app id, a slot id, a load id, a price mapping kept as one
 * string, and a bid lifetime. Strings default to empty and the lifetime to 0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AmazonBannerHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING) {
    open val appId: String by parameter("app_id", "")
    open val slotId: String by parameter("slot_id", "")
    open val mopubLoadId: String by parameter("mopub_load_id", "")
    open val priceMappingString: String by parameter("price_mapping", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
