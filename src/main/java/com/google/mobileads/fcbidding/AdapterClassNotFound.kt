/*
 * Ignore exception with the message "Adapter class is not found" and code ADAPTER_NOT_FOUNDED.
 */
package com.google.mobileads.fcbidding

internal class AdapterClassNotFound : FCBiddingIgnoreException(error, "Adapter class is not found") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.ADAPTER_NOT_FOUNDED
    }
}
