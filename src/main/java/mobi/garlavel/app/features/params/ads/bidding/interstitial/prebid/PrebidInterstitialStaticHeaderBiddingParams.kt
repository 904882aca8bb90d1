/*
 * Reads the Prebid static interstitial header-bidding setting. Unlike the Amazon classes, it
 * implements no shared interface, and its keys are public companion constants rather than inline
 * strings.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class PrebidInterstitialStaticHeaderBiddingParams : GarlaVelTypedAppSetting(
    featureName = AdsFeatureNames.PREBID_INTERSTITIAL_STATIC_HEADER_BIDDING
) {

    val accountId by parameter(ACCOUNT_ID, "")
    val configId by parameter(CONFIG_ID, "")
    val moPubLoadId by parameter(MOPUB_LOAD_ID, "")
    val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)
    /**
     * Defaults to -1L, not to 0L like the lifetime.
     */
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, -1L)

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val CONFIG_ID = "config_id"
        const val MOPUB_LOAD_ID = "mopub_load_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
    }
}
