package mobi.garlavel.analytics.logs.crash

/** What the app was doing, kept for the log of a crash. */
data class CrashLogsInfo(
    val contentInfo: ContentInfo? = null,
    val lastForegroundScreen: String? = null,
    val lastScreenActions: String? = null,
    val appAtFront: Boolean = false,
    val created: Boolean = false,
    /** What the banners last did (the threads dump reports it; nothing of this version sets it). */
    val bannerLastSuccess: String? = null,
    val bannerLastFailed: String? = null,
    val bannerLastLoading: String? = null,
    val bannerLastAction: String? = null,
    val bannerLastShown: String? = null,
    val bannerLastActionTimeSeconds: Long? = null,
    /** What the native ads and the ads at all last did (the other version's crash record reads them). */
    val nativeLastLoaded: String? = null,
    val nativeLastLoading: String? = null,
    val nativeLastFailed: String? = null,
    val nativeLastShown: String? = null,
    val nativeLastAction: String? = null,
    val nativeLastActionTime: Long = 0,
    val lastAdAction: String? = null,
    val lastAdActionTime: Long = 0
) {
    /** The banner that last loaded, under the other version's name. */
    val bannerLastLoaded: String?
        get() = bannerLastSuccess

    val bannerLastActionTime: Long
        get() = bannerLastActionTimeSeconds ?: 0
}
