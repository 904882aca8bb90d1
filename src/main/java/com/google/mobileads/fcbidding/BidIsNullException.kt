/*
 * Load failure reported when the server bid cannot be parsed, with code BID_NULL.
 */
package com.google.mobileads.fcbidding

internal class BidIsNullException : FCBiddingIgnoreException(error, "Bid is null") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.BID_NULL
    }
}
