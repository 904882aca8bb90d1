package co.`milavia`.bricks.ads.headerbidding.keywords

/**
 * What a winning native bid adds to an in-house native waterfall: its keywords and the local
 * extras of its network (adapter name, tier name, bid price).
 */
data class NativeHeaderBiddingKeywords(
    val keywords: String,
    val localExtras: Map<String, Any>
)
