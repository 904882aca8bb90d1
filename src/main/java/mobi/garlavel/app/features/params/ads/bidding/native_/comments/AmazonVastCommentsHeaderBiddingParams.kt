/*
 * Typed app setting named by AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING. It holds the
 * Amazon bid fields plus the player size and VAST url settings. Strings default to empty and
 * numbers to 0.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AmazonVastCommentsHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING) {
    open val appId: String by parameter("app_id", "")
    open val slotId: String by parameter("slot_id", "")
    open val mopubLoadId: String by parameter("mopub_load_id", "")
    open val priceMappingString: String by parameter("price_mapping", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
    open val playerWidth: Long by parameter("player_width", 0L)
    open val playerHeight: Long by parameter("player_height", 0L)
    /**
     * The url is read from the key "vast_default_url", not "vast_url".
     */
    open val vastUrl: String by parameter("vast_default_url", "")
    open val vastUrlParams: String by parameter("vast_url_params", "")
}
