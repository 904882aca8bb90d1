package mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon

/**
 * What an Amazon interstitial bid needs, whichever creative (static or VAST) it is for.
 */
interface AmazonInterstitialHeaderBiddingParams {
    val appId: String
    val slotId: String
    val mopubLoadId: String
    val priceMappingString: String
    val bidLifeTimeMillis: Long
}
