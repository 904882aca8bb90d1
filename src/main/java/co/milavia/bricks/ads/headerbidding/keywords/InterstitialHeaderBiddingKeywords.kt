package co.`milavia`.bricks.ads.headerbidding.keywords

/**
 * What an interstitial bidding round adds to the interstitial's request: the winning bid's keywords
 * (none when no bid won) and the local extras (the winner's network extras and the bid data).
 */
class InterstitialHeaderBiddingKeywords(
    val keywords: String? = null,
    extras: Map<String, Any> = emptyMap()
) {
    val localExtras: Map<String, Any> = extras
}
