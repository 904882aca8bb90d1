/*
 * Holds the Smaato native MREC header-bidding settings, whose bid lifetime, publisher id and
 * adspace id default to same-named members of a MediationSettings instance.
 */
package mobi.garlavel.app.features.params

import app.ads2.MediationSettings
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.FeatureParams

open class SmaatoNativeMRECHeaderBiddingParams(private val default: MediationSettings = object : MediationSettings {}) : FeatureParams(AdsFeatureNames.SMAATO_NATIVE_MREC_HEADER_BIDDING, default.isEnabled) {
    open val activated by parameter(ACTIVATED, true)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.bidLifetimeMillis)
    open val publisherId by parameter(PUBLISHER_ID, default.publisherId)
    open val adspaceId by parameter(ADSPACE_ID, default.adspaceId)

    override fun isEnabled(): Boolean {
        // For example, with activated true, default.isEnabled false and the base disabled, the
        // result is false; turning the base on makes it true.
        return activated && (default.isEnabled || super.isEnabled())
    }

    companion object {
        const val ACTIVATED = "activated"
        const val BID_LIFETIME = "bid_lifetime"
        const val PUBLISHER_ID = "publisher_id"
        const val ADSPACE_ID = "adspace_id"
    }
}
