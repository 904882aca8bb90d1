package com.miteza.util

/**
 * Process-wide mutable setting; changes apply to every later read.
 */
object MiteZaParamsProxy {
    @JvmStatic
    var creativesRequestTimeoutMillis = 6000L

    /** App values that the MAX targeting keywords carry; empty until set. */
    @JvmStatic
    var getAppVersion: () -> String = { "" }

    @JvmStatic
    var getAppBuild: () -> String = { "" }

    @JvmStatic
    var getDevice: () -> String = { "" }

    /** Feature switches of the native placements, read at each request. */
    @JvmStatic
    var isInHouseFeedNativeEnabled: () -> Boolean = { false }

    @JvmStatic
    var isInHouseCommentsNativeEnabled: () -> Boolean = { false }

    @JvmStatic
    var isApplovinNativeCommentsMediationEnabled: () -> Boolean = { false }

    /** Facebook's bidding through Prebid in the feeds: whether it is on, its buyer token, the adapter of its bids. */
    @JvmStatic
    var getFacebookBiddingInFeedEnable: () -> Boolean = { false }

    @JvmStatic
    var getFacebookBiddingToken: () -> String? = { null }

    @JvmStatic
    var getFacebookAdapterName: () -> String = { "" }
}
