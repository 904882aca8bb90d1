/*
 * Reads the Prebid VAST interstitial header-bidding setting, with its keys as companion constants.
 * Unlike the static Prebid class, it has no mopub_load_id key but adds a VAST URL template and its
 * parameter list.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class PrebidInterstitialVastHeaderBiddingParams : GarlaVelTypedAppSetting(
    featureName = AdsFeatureNames.PREBID_INTERSTITIAL_VAST_HEADER_BIDDING
) {
    val accountId by parameter(ACCOUNT_ID, "")
    val configId by parameter(CONFIG_ID, "")
    val bidLifeTimeMillis by parameter(BID_LIFETIME, 0L)
    val maxKeyLength: Long by parameter(MAX_KEY_LENGTH, -1L)
    /**
     * The default is a format string with three %s slots.
     */
    val vastUrl: String by parameter(VAST_DEFAULT_URL, "https://%s%s?uuid=%s")
    /**
     * The default holds three comma-separated entries, each ending in a colon, matching the number
     * of %s slots in the default vastUrl.
     */
    val vastUrlParams: String by parameter(VAST_URL_PARAMS, "hb_cache_host:,hb_cache_path:,hb_cache_id:")

    companion object {
        const val ACCOUNT_ID = "account_id"
        const val CONFIG_ID = "config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
    }
}
