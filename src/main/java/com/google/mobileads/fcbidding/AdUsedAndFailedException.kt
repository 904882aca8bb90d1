/*
 * Ignore exception with the message "Ad is used and destroyed" and code AD_USED_AND_DESTROYED.
 */
package com.google.mobileads.fcbidding

internal class AdUsedAndFailedException : FCBiddingIgnoreException(error, "Ad is used and destroyed") {

    companion object {
        val error: ErrorCodeIgnoreException = ErrorCodeIgnoreException.AD_USED_AND_DESTROYED
    }
}
