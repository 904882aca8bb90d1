package co.`milavia`.bricks.ads.miteza.banner

import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Native waterfall analytics of the MAX entries, keyed by tier name and source type; waterfallRound
 * may be null.
 */
interface IMaxNativeWaterfallAnalyticsV2 {
    fun provideTiername(adSourceType: NativeAdSourceType, networkName: String): String
    fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        nativeAdSourceType: NativeAdSourceType,
        waterfallRound: Int?
    )
    fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long, nativeAdSourceType: NativeAdSourceType, waterfallRound: Int?)
}
