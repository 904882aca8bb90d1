package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Amazon MREC bidder, built per source type by its mapper.
 */
data class AmazonNativeMRECConfig(
        val isEnabled: Boolean,
        val mopubLoadId: String,
        val appId: String,
        val priceMappingString: String,
        val slotId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
