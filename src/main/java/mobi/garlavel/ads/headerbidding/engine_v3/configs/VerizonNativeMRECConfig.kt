package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Verizon MREC bidder, built per source type by its mapper.
 */
data class VerizonNativeMRECConfig(
        val isEnabled: Boolean,
        val siteId: String,
        val placementId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
