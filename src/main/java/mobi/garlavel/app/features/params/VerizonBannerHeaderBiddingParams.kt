/*
 * Typed view of the Verizon banner header-bidding setting, reading bid lifetime, placement id and
 * site id by the companion's keys.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerizonBannerHeaderBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.VERIZON_BANNER_HEADER_BIDDING) {

    private val bidLifeTimeMillisString: String? by parameter(BID_LIFETIME, "")
    /**
     * Parsed on every read: null, empty or non-numeric text such as "30s" gives 0, while "5000"
     * gives 5000.
     */
    val bidLifeTimeMillis: Long
        get() = (bidLifeTimeMillisString?.toLongOrNull() ?: 0L)

    val placementAd: String by parameter(PLACEMENT_ID,"")
    val siteID: String by parameter(SITE_ID,"")

    companion object {
        const val BID_LIFETIME = "bid_lifetime"
        const val PLACEMENT_ID = "placement_id"
        const val SITE_ID = "site_id"
    }
}
