/*
 * Gathers the Prebid VAST header-bidding settings: bid lifetime, account and config ids, player
 * size, and the VAST URL with its parameters and win-notification switch. Each is read by key,
 * with a fallback from an AdSettingsDefaults instance or a literal. The constructor's default is
 * an anonymous object that overrides nothing, so its fallbacks are the interface's own members.
 */
package mobi.garlavel.app.features.params

import app.ads2.AdSettingsDefaults
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.FeatureParams

open class PrebidVastHeaderBiddingParams(private val default: AdSettingsDefaults = object : AdSettingsDefaults {}) : FeatureParams(AdsFeatureNames.PREBID_VAST_HEADER_BIDDING, default.isEnabled) {
    open val activated by parameter(ACTIVATED, true)
    open val fcConfigId by parameter(FC_CONFIG_ID, default.placementId)
    open val bidLifeTimeMillis by parameter(BID_LIFETIME, default.timeoutMillis)
    open val maxKeyLength by parameter(MAX_KEY_LENGTH, default.refreshInterval)
    open val accountId by parameter("account_id", "")
    open val configId by parameter("config_id", "")
    open val playerWidth by parameter(PLAYER_WIDTH, default.cacheTtl)
    open val playerHeight by parameter(PLAYER_HEIGHT, default.preloadCount)
    open val vastUrl by parameter(VAST_DEFAULT_URL, default.urlFormat)
    open val vastUrlParams by parameter(VAST_URL_PARAMS, default.cacheKeys)
    // The key is vast_url_enabled, so the constant name and the property name do not match.
    open val isVastWinNotificationEnabled by parameter(VAST_URL_ENABLED, default.isLazyLoad)

    override fun isEnabled(): Boolean {
        // This uses the same gate as the other header-bidding params: activated must be true, and
        // then either the defaults' flag or the base flag enables the feature.
        return activated && (default.isEnabled || super.isEnabled())
    }

    companion object {
        const val ACTIVATED = "activated"
        const val FC_CONFIG_ID = "fc_config_id"
        const val BID_LIFETIME = "bid_lifetime"
        const val MAX_KEY_LENGTH = "max_key_length"
        const val PLAYER_WIDTH = "player_width"
        const val PLAYER_HEIGHT = "player_height"
        const val VAST_DEFAULT_URL = "vast_default_url"
        const val VAST_URL_PARAMS = "vast_url_params"
        const val VAST_URL_ENABLED = "vast_url_enabled"
    }
}
