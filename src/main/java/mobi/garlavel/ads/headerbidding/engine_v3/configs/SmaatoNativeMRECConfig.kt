package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Settings for the Smaato MREC bidder, built per source type by its mapper.
 */
data class SmaatoNativeMRECConfig(
        val isEnabled: Boolean,
        val publisherId: String,
        val adspaceId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
