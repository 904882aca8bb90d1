package com.google.mobileads.fcbidding

/**
 * The network's banner failed to load; carries the network's own error code and message.
 */
class BannerLoadFailedException(code: Int, message: String?) : FCBiddingError(code, message ?: "Banner load failed")
