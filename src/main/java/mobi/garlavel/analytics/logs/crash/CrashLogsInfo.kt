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
    val bannerLastActionTimeSeconds: Long? = null
)
