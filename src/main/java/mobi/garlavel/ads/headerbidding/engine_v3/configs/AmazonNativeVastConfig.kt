package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Amazon VAST bidder, built per source type by its mapper.
 */
data class AmazonNativeVastConfig(
        val isEnabled: Boolean,
        val appId: String,
        val priceMappingString: String,
        val slotId: String,
        val bidLifeTimeMillis: Long,
        val playerWidth: Long,
        val playerHeight: Long,
        val vastUrl: String,
        val vastUrlParams: String,
        val geFpAdUnitId: String?,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
