/*
 * Exposes the Verizon advanced bidding setting as a typed site id string, with an empty string as
 * the fallback argument passed to parameter.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VerizonAdvancedBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.VERIZON_ADVANCED_BIDDING) {

    val siteId: String by parameter(SITE_ID, "")

    companion object {
        const val SITE_ID = "site_id"
    }
}
