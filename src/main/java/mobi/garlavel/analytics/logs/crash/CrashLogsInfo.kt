package mobi.garlavel.analytics.logs.crash

/** What the app was doing, kept for the log of a crash. */
data class CrashLogsInfo(
    val contentInfo: ContentInfo? = null,
    val lastForegroundScreen: String? = null,
    val lastScreenActions: String? = null,
    val appAtFront: Boolean = false,
    val created: Boolean = false
)
