/*
 * Immutable settings for Liftoff native MREC bidding, carrying an endpoint url and placement, as
 * one case of the sealed native config hierarchy.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

data class LiftoffNativeMRECConfig(
        val isEnabled: Boolean,
        val apiKey: String,
        val bidLifeTimeMillis: Long,
        val url: String,
        val placementId: String,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
