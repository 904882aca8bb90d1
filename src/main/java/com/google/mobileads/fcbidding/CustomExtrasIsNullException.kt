/*
 * Load failure reported when the banner request arrives without custom extras, with code
 * CUSTOM_EXTRAS_NULL.
 */
package com.google.mobileads.fcbidding

internal class CustomExtrasIsNullException : FCBiddingIgnoreException(error, "Custom extras is null") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.CUSTOM_EXTRAS_NULL
    }
}
