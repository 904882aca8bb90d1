/*
 * Load failure reported when the custom extras carry no ad type, with code AD_TYPE_NULL.
 */
package com.google.mobileads.fcbidding

internal class AdTypeIsNullException : FCBiddingIgnoreException(error, "Ad type is null") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.AD_TYPE_NULL
    }
}
