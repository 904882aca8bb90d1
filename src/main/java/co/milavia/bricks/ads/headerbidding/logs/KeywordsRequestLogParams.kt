package co.`milavia`.bricks.ads.headerbidding.logs

/**
 * What a keywords request was made for: the ad unit and the user's sex and birthday (millis).
 */
data class KeywordsRequestLogParams(
    val adUnitId: String?,
    val sex: String,
    val birthdayTimestamp: Long
)
