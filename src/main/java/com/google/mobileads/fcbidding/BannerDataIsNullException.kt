/*
 * Load failure reported when the server parameter gives no banner data, with code
 * BANNER_DATA_NULL.
 */
package com.google.mobileads.fcbidding

internal class BannerDataIsNullException : FCBiddingIgnoreException(error, "Banner data is null") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.BANNER_DATA_NULL
    }
}
