package co.`milavia`.bricks.ads.headerbidding.model

/**
 * One Amazon bid: the creative id and the keywords (amznslots, amzn_b, amzn_h ...) that the ad
 * request carries.
 */
data class AmazonKeywordsModel(val creativeId: String, val keywords: String)
