package co.`milavia`.bricks.ads.headerbidding.adapters.data

/**
 * Settings of an Amazon VAST placement: the player size asked for and the VAST URL with its
 * parameters.
 */
data class AmazonVastHBSettings(
    val adWidth: Int,
    val adHeight: Int,
    val vastUrl: String,
    val vastUrlParams: String
)
