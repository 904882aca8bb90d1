package mobi.garlavel.comments.nativeads

/**
 * Which mediation fills a list's native ad places: the in-house one (FUN_PUB, with MAX or the
 * header-bidding waterfall behind it), or none when the list shows no native ads.
 */
enum class NativeMediationType {
    FUN_PUB,
    NONE
}
