/*
 * Load failure reported when the winning bid is missing or not numeric, with code BID_WINNER_NULL.
 */
package com.google.mobileads.fcbidding

internal class BidWinnerIsNullException : FCBiddingIgnoreException(error, "Bid winner is null") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.BID_WINNER_NULL
    }
}
