/*
 * Exposes a medium-rectangle header-bidding setting as four typed properties, each delegated to
 * parameter under a companion-object key with an empty-string or zero default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class LiftoffMRECHeaderBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.LIFTOFF_NATIVE_MREC_HEADER_BIDDING) {

    open val apiKey: String by parameter(name = API_KEY, defaultValue = "")
    open val url: String by parameter(name = URL, defaultValue = "")
    /**
     * Named in milliseconds and kept as a Long; the default here is 0L.
     */
    open val bidLifeTimeMillis: Long by parameter(name = BID_LIFETIME, defaultValue = 0L)
    open val placementId: String by parameter(name = PLACEMENT_ID, defaultValue = "")

    companion object {
        const val API_KEY: String = "api_key"
        const val BID_LIFETIME = "bid_lifetime"
        const val PLACEMENT_ID = "placement_id"
        const val URL = "url"
    }
}
