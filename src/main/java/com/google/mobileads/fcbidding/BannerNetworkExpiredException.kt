package com.google.mobileads.fcbidding

/**
 * The network's banner (or its bid) expired, or its network timed out, before the banner loaded.
 */
class BannerNetworkExpiredException : FCBiddingError(CODE, "Banner network expired") {

    companion object {
        const val CODE = 10101
    }
}
