package co.`milavia`.bricks.ads.views

/**
 * The last status reported for a banner view ("SHOW" or "IDLE"), with the tier and the creative id
 * report of the ad it showed.
 */
data class BannerAdData(
    val bannerStatus: String,
    val tierName: String? = null,
    val adCreativeIdBundle: String? = null
) {
    /** The status under the name the banner report reads. */
    val adState: String
        get() = bannerStatus

    val tier: String?
        get() = tierName
}
