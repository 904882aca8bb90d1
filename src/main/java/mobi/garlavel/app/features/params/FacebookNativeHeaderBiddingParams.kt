/*
 * The native header-bidding setting: an app id, a placement id and a bid lifetime, defaulting to
 * empty strings and 0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FacebookNativeHeaderBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.FACEBOOK_NATIVE_HEADER_BIDDING) {
    open val appId: String by parameter("app_id", "")
    open val placementId: String by parameter("placement_id", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
