/*
 * Declares the events an implementation receives during a header-bidding round. Per-adapter events
 * cover the keywords request, received keywords, timeouts and failures. Round-level events cover
 * empty, disabled, done and error outcomes. Only logError has a default body, which is empty, so
 * implementers may leave it out.
 */
package co.`milavia`.bricks.ads.headerbidding.logs

import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter

interface IHeaderBiddingLogger {

    fun logTimeout(
        adapter: HeaderBiddingAdapter
    )

    fun logEmpty()

    fun logDisabled()

    fun logKeywordsReceived(
        adapter: HeaderBiddingAdapter, keywords: String?
    )

    fun logDone(keywords: String?)

    /**
     * The adapter is nullable, so a failure can be logged without naming one.
     */
    fun logFailed(
        adapter: HeaderBiddingAdapter?, errorMessage: String?
    )

    /** A bidding round failed as a whole. */
    fun logError(message: String?) {}

    fun logKeywordsRequested(
        adapter: HeaderBiddingAdapter,
        keywordsRequestLogParams: KeywordsRequestLogParams
    )

    enum class Type(val tag: String) {
        BANNER(tag = "BannerBidding"),
        NATIVE(tag = "NativeBidding"),
        INTERSTITIAL(tag = "InterstitialBidding"),
    }
}
