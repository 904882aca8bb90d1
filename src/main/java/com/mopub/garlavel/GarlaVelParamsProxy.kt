/*
 * Holds process-wide settings as mutable properties of a singleton object. Each is marked
 * JvmStatic, so Java code reads and writes it as a static member, and every value keeps the
 * default shown until a caller assigns it.
 */
package com.mopub.garlavel

object GarlaVelParamsProxy {

    /**
     * Retry delays in milliseconds, rising from 1 second to 5 minutes; they seed
     * retryTimeArrayMillis.
     */
    private val defaultRetryTimes = listOf(
        1000L, // 1 sec
        3000L, // 3 sec
        5000L, // 5 sec
        25000L, // 25 sec
        60000L, // 1 min
        300000L, // 5 min
    )

    @JvmStatic
    var isFacebookMaxSizeRestrictionEnabled = false

    @JvmStatic
    var facebookMaxImageResolution = 0L

    @JvmStatic
    var customPrebidServerUrl = ""

    @JvmStatic
    var prebidCustomCacheUrl: String? = null

    @JvmStatic
    var isBackoffDisabled = false

    @JvmStatic
    var isTackOnLoadEnabled = false

    @JvmStatic
    var isAdvancedFacebookBiddingEnabled = false

    /**
     * Defaults to 6 seconds, the same as the waterfall timeout below.
     */
    @JvmStatic
    var creativesRequestTimeoutMillis = 6000L

    @JvmStatic
    var waterfallLoadingTimeoutMillis = 6000L

    @JvmStatic
    var isChooseOptimalBitrateEnabled = false

    @JvmStatic
    var isAutoplayInVastCommentsEnabled = false

    @JvmStatic
    var vastCommentsAdUnitId: String? = null

    @JvmStatic
    var repliesAdUnitId: String? = null

    @JvmStatic
    var vastBitrateLow = 500L

    @JvmStatic
    var vastBitrateHigh = 1000L

    /**
     * Evaluates to 26,214,400 bytes, which is 25 MiB, as a Long.
     */
    @JvmStatic
    var vastMaxVideoSizeBytes = 25 * 1024 * 1024L

    /**
     * Starts as the same read-only list as defaultRetryTimes; assigning a new list leaves the
     * defaults untouched.
     */
    @JvmStatic
    var retryTimeArrayMillis = defaultRetryTimes

    @JvmStatic
    var instantCloseForMopubFullscreen = false

    @JvmStatic
    var isVerticalFreeScrollEnabled = false

    @JvmStatic
    var geoEdgeProtectionEnabled = false

    @JvmStatic
    var inmobiAccountId: String? = null

    @JvmStatic
    var isCustomPrebidServerEnabled = false

    @JvmStatic
    var isInmobiABEnabled = false

    @JvmStatic
    var vungleAppId: String? = null

    @JvmStatic
    var isVungleABEnabled = false

    @JvmStatic
    var isUnityTestModeEnabled = false

    @JvmStatic
    var verizonSiteId: String? = null

    @JvmStatic
    var isVerizonABEnabled = false

    @JvmStatic
    var isClickVsPauseOnVastEnabled = false
}
