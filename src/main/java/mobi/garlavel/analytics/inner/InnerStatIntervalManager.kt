package mobi.garlavel.analytics.inner

/**
 * How long collected in-house events wait before they are sent: the schedule moves on after each
 * send, starts over when the app leaves the screen and follows changed features.
 */
interface InnerStatIntervalManager {

    fun getSendIntervalMillis(): Long

    fun onAppInvisible()

    fun onEventsSent()

    fun onFeaturedUpdated()
}
