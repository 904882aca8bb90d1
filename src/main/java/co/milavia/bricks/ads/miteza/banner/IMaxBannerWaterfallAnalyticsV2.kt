/*
 * Callbacks for banner waterfall analytics: map a network name to a tier name, and report
 * impressions with revenue, request failures and timeouts for each tier.
 */
package co.`milavia`.bricks.ads.miteza.banner

interface IMaxBannerWaterfallAnalyticsV2 {

    fun provideTiername(networkName: String): String

    fun onImpression(tierName: String, revenue: Double, dynamicCpmFloor: Double?)

    fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        waterfallRound: Int?
    )

    fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long, waterfallRound: Int?)

}
