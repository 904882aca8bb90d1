package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Appodeal native bidder, built per source type by its mapper.
 */
data class AppodealNativeConfig(
        val isEnabled: Boolean,
        val sellerId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
