package co.`milavia`.bricks.ads.headerbidding.keywords

/**
 * What the winning banner bid adds to an ad request: its keywords and the local extras of its
 * network.
 */
data class BannerKeywordsData(
    val keywords: String,
    val localExtras: Map<String, Any>
)
