/*
 * Immutable settings for Appodeal rich-media native bidding, one case of the sealed native config
 * hierarchy.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

data class AppodealNativeRichMediaConfig(
        val isEnabled: Boolean,
        val sellerId: String,
        val bidLifeTimeMillis: Long,
        val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingFactoriesConfigs()
