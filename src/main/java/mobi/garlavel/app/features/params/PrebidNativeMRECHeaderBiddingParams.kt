/*
 * Exposes the Prebid native MREC header-bidding settings as overridable properties read by string
 * key. Each property falls back to a member of an AdPlacementDefaults instance or to a literal.
 * isEnabled combines the activated switch with both the defaults' flag and the base class's flag.
 */
package mobi.garlavel.app.features.params

import app.ads2.AdPlacementDefaults
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.FeatureParams

open class PrebidNativeMRECHeaderBiddingParams(private val default: AdPlacementDefaults = object : AdPlacementDefaults {}) : FeatureParams(AdsFeatureNames.PREBID_NATIVE_MREC_HEADER_BIDDING, default.isEnabled) {
    open val activated by parameter(ACTIVATED, true)
    open val fcConfigId by parameter(FC_CONFIG_ID, default.placementId)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)
    open val maxKeyLength by parameter(MAX_KEY_LENGTH, default.retryCount)
    open val accountId by parameter("account_id", "")
    open val configId by parameter("config_id", "")
    open val mopubLoadId by parameter("mopub_load_id", "")

    override fun isEnabled(): Boolean {
        // The activated switch gates everything: if it is false, the result is false even when
        // default.isEnabled is true. Otherwise either flag is enough to turn the feature on.
        return activated && (default.isEnabled || super.isEnabled())
    }

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
