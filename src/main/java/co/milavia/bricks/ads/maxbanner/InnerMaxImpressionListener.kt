package co.`milavia`.bricks.ads.maxbanner

/**
 * The app's receiver of MAX banner impressions with their revenue.
 */
interface InnerMaxImpressionListener {
    fun onImpression(adType: String, tierName: String, revenue: Double)
}
