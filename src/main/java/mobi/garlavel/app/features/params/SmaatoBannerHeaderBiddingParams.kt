/*
 * Holds the Smaato banner header-bidding settings. The publisher id, adspace id and bid lifetime
 * fall back to members of a SocialAuthDefaults instance. The feature is on only when activated is
 * true and either that instance or the base class reports enabled.
 */
package mobi.garlavel.app.features.params

import app.ads2.SocialAuthDefaults
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.FeatureParams

open class SmaatoBannerHeaderBiddingParams(private val default: SocialAuthDefaults = object : SocialAuthDefaults {}) : FeatureParams(AdsFeatureNames.SMAATO_BANNER_HEADER_BIDDING, default.isEnabled) {
    open val activated by parameter(ACTIVATED, true)
    open val publisherId by parameter(PUBLISHER_ID, default.clientId)
    open val adspaceId by parameter(ADSPACE_ID, default.appKey)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)

    override fun isEnabled(): Boolean {
        return activated && (default.isEnabled || super.isEnabled())
    }

    companion object {
        const val ACTIVATED = "activated"
        const val PUBLISHER_ID = "publisher_id"
        const val ADSPACE_ID = "adspace_id"
        const val BID_LIFETIME = "bid_lifetime"
    }
}
