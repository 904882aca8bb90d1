/*
 * Counts consecutive ad failures with error code 4, but only while the app is visible and the last
 * server response succeeded. Once that count reaches five it reports a possible ad blocker, and it
 * does so only once per visible session. A loaded ad or any other failure code resets the count.
 * Coming back to the foreground clears the count, the server flag and the report flag together.
 */
package mobi.garlavel.main.ad

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class AdBlockerController @Inject constructor(private val innerEvents: InnerEventsTracker) {
    private var adBlockReported: Boolean = false
    private var appVisible: Boolean = true
    /**
     * Holds the current run of counted failures, starting at 0.
     */
    private val failCount: AtomicInteger = AtomicInteger(DEFAULT_COUNT_AD_BLOCKED)
    private var serverResponseOk: Boolean = false

    private fun countAdBlockedFailure() {
        if (!appVisible) return
        if (adBlockReported) return
        if (!serverResponseOk) return

        val count = failCount.incrementAndGet()
        // Starting from 0, the first four counted failures return here, and the fifth yields 5 and
        // triggers the report.
        if (count < MAX_COUNT_AD_BLOCKED) return

        innerEvents.trackAdBlocked(emptyList())
        // Blocks further reports until onAppVisible clears the flag.
        adBlockReported = true
    }

    private fun resetFailCount() {
        failCount.set(DEFAULT_COUNT_AD_BLOCKED)
    }

    fun onAdFailed(errorCode: Int?) {
        // Error code 4 is counted as a possible ad blocker failure
        when (errorCode) {
            4 -> countAdBlockedFailure()
            else -> resetFailCount()
        }
    }

    fun onAdLoaded() {
        resetFailCount()
    }

    fun onAppInvisible() {
        appVisible = false
    }

    fun onAppVisible() {
        resetFailCount()
        serverResponseOk = false
        adBlockReported = false
        appVisible = true
    }

    fun onServerResponseFail() {
        serverResponseOk = false
    }

    fun onServerResponseSuccess() {
        serverResponseOk = true
    }

    private companion object {
        const val DEFAULT_COUNT_AD_BLOCKED = 0
        const val MAX_COUNT_AD_BLOCKED = 5
    }
}
