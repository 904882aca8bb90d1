/*
 * The native video setting: a seller id and a bid lifetime, defaulting to an empty string and 0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class AppodealNativeVastParams : GarlaVelTypedAppSetting(AdsFeatureNames.APPODEAL_NATIVE_VAST) {
    open val sellerId: String by parameter("seller_id", "")
    open val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)
}
