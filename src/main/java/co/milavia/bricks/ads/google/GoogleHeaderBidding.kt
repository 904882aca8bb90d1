package co.`milavia`.bricks.ads.google

/**
 * The header-bidding answer a Google banner slot carries into its next AdMob request: the bid's
 * keywords and the local extras the FC bidding custom event reads.
 */
class GoogleHeaderBidding {
    var keywords: String? = null

    var localExtras: MutableMap<String, Any> = mutableMapOf()

    fun clearKeywords() {
        keywords = null
    }

    fun clearLocalExtras() {
        localExtras = mutableMapOf()
    }
}
