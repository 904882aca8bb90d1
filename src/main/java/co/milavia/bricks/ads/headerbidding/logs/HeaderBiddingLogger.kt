/*
 * Each method builds one message, prefixed with the adapter's tag where an adapter is given, and
 * passes it to log. log writes it at debug level under the tag of the logger's type.
 */
package co.`milavia`.bricks.ads.headerbidding.logs

import android.util.Log
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter

/**
 * Logs a placement's header bidding under its type's tag: each bidder's request, bids, timeout
 * and failure, and the bids the placement took.
 */
class HeaderBiddingLogger(private val type: IHeaderBiddingLogger.Type) : IHeaderBiddingLogger {

    override fun logTimeout(adapter: HeaderBiddingAdapter) = log("${adapter.tag}: timeout")

    override fun logEmpty() = log("no bidders")

    override fun logDisabled() = log("disabled")

    override fun logKeywordsReceived(adapter: HeaderBiddingAdapter, keywords: String?) = log("${adapter.tag}: received $keywords")

    override fun logDone(keywords: String?) = log("done: $keywords")

    /**
     * A null adapter prints as "null: failed …", because the safe call yields null inside the
     * template.
     */
    override fun logFailed(adapter: HeaderBiddingAdapter?, errorMessage: String?) = log("${adapter?.tag}: failed $errorMessage")

    override fun logError(message: String?) = log("error: $message")

    /**
     * Only the params' ad unit id is logged; the sex and birthday are left out.
     */
    override fun logKeywordsRequested(adapter: HeaderBiddingAdapter, keywordsRequestLogParams: KeywordsRequestLogParams) =
        log("${adapter.tag}: requested for ${keywordsRequestLogParams.adUnitId}")

    private fun log(message: String) {
        Log.d(type.tag, message)
    }
}
