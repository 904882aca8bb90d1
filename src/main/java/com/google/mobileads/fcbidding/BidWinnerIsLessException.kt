/*
 * Load failure reported when the winning bid is below the server bid, with code BID_WINNER_LESS.
 */
package com.google.mobileads.fcbidding

internal class BidWinnerIsLessException : FCBiddingIgnoreException(error, "Bid winner is less") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.BID_WINNER_LESS
    }
}
