package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Prebid MREC bidder, built per source type by its mapper.
 */
data class PrebidNativeMRECConfig(
        val isEnabled: Boolean,
        val mopubLoadId: String,
        val configId: String,
        val accountId: String,
        val maxKeyLength: Long,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
