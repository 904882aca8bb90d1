package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Facebook bidder, built per source type by its mapper.
 */
data class FacebookBiddingConfig(
        val isEnabled: Boolean,
        val appId: String,
        val placementId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
