package co.`milavia`.bricks.ads.util

/**
 * The sizes the Prebid ad units ask for.
 */
enum class PrebidAdSize(val width: Int, val height: Int) {
    BANNER(320, 50),
    MREC(300, 250)
}
