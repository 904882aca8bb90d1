package com.google.mobileads.fcbidding

/**
 * The Amazon header-bidding banner got no activity, or its local extras lack the ad unit id or the
 * bid's keywords.
 */
class AmazonConfigurationException : FCBiddingError(CODE, "Amazon banner is not configured") {

    companion object {
        const val CODE = 10102
    }
}
