/*
 * Maps an advanced-bidding feature setting to one account ID property with an empty default; its
 * key is camelCase, unlike the snake_case keys elsewhere.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class InmobiAdvancedBiddingParams :
    GarlaVelTypedAppSetting(AdsFeatureNames.INMOBI_ADVANCED_BIDDING) {
    open val accountId: String by parameter(name = ACCOUNT_ID, defaultValue = "")

    companion object {
        const val ACCOUNT_ID = "accountId"
    }
}
