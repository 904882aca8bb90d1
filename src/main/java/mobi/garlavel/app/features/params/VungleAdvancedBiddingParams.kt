/*
 * Typed view of the Vungle advanced bidding setting, holding one app id string read under a key
 * that the private companion marks deprecated.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VungleAdvancedBiddingParams : GarlaVelTypedAppSetting(AdsFeatureNames.VUNGLE_ADVANCED_BIDDING) {
    val appId: String by parameter(APP_ID, "")

    private companion object {
        @Deprecated("This parameter is not used")
        const val APP_ID = "appId"
    }
}
