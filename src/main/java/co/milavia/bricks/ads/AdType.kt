package co.`milavia`.bricks.ads

/**
 * The ad formats that the ads library loads and stores bids for.
 */
enum class AdType {
    BANNER,
    NATIVE,
    INTERSTITIAL
}
