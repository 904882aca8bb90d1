/*
 * Turns MoPub interstitial callbacks into inner ad analytics events and times two spans: the
 * waterfall, from request to load or failure, and one network request, from its start to load,
 * failure or timeout. Each span's start uptime is kept in a field where 0 means not running. Start
 * callbacks set it, and end callbacks measure through measureLoadTime and then clear it. A
 * repeated start, or an end with no start, raises a soft assertion, and an end with no start sends
 * no timed event.
 */
package mobi.garlavel.ads.interstitial

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.toErrorInfo
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

class InterstitialAdAnalytics @Inject constructor(
        private val innerEventsTracker: AdInnerEventsTracker
) : MoPubInterstitial.InterstitialAdListener {

    /**
     * Uptime in ms when onInterstitialRequested began the current waterfall; 0 means none is
     * running.
     */
    private var waterfallStartMs: Long = 0
    /**
     * Uptime in ms when the current network request began; 0 means none is in flight.
     */
    private var networkStartMs: Long = 0

    /**
     * One load closes both spans: the network span is reported as a successful request and the
     * waterfall span as a successful attempt.
     */
    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        measureLoadTime(networkStartMs, false, null)?.let {
            innerEventsTracker.trackAdRequestedOk("interstitial",
                    getTierName(interstitial),
                    it,
                    null,
                    interstitial?.adCreativeBundle?.toStringReport(),
                    interstitial?.adCreativeBundle?.adBidId)
        }

        measureLoadTime(waterfallStartMs, false, null)?.let {
            innerEventsTracker.trackAdAttemptSuccess("interstitial",
                    getTierName(interstitial),
                    it,
                    null,
                    interstitial?.adCreativeBundle?.toStringReport(),
                    interstitial?.adCreativeBundle?.adBidId)
        }

        networkStartMs = 0
        waterfallStartMs = 0
    }

    /**
     * Only the waterfall span ends here; networkStartMs is left untouched.
     */
    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        measureLoadTime(waterfallStartMs, true, errorInfo)?.let {
            innerEventsTracker.trackAdAttemptFailure(
                    "interstitial",
                    it,
                    null,
                    errorInfo?.toString())
        }
        waterfallStartMs = 0
    }

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
        innerEventsTracker.trackAdViewed("interstitial",
                getTierName(interstitial),
                null)
    }

    /**
     * Clears the waterfall start without reporting anything, so the next onInterstitialRequested
     * does not trip its assertion.
     */
    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        waterfallStartMs = 0
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
        innerEventsTracker.trackAdTapped("interstitial",
                getTierName(interstitial),
                null,
                interstitial?.adCreativeBundle?.toStringReport(),
                interstitial?.adCreativeBundle?.adBidId)
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
    }

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
        SoftAssert.assertFalse("multiple network request for interstitial ads", networkStartMs != 0L)
        networkStartMs = SystemClock.uptimeMillis()
    }

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        measureLoadTime(networkStartMs, true, errorInfo)?.let {
            innerEventsTracker.trackAdRequestedFail("interstitial",
                    getTierName(interstitial),
                    it,
                    null,
                    interstitial?.adCreativeBundle?.toStringReport(),
                    null,
                    errorInfo?.toString())
        }
        networkStartMs = 0
    }

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
        // Timeouts bring no MoPub error info, so one is built from NETWORK_TIMEOUT, and it is used
        // only in the assertion messages of measureLoadTime.
        measureLoadTime(networkStartMs, true, MoPubErrorCode.NETWORK_TIMEOUT.toErrorInfo())?.let {
            innerEventsTracker.trackAdRequestedTimedout(
                    "interstitial",
                    getTierName(interstitial),
                    it,
                    null,
                    interstitial?.adCreativeBundle?.toStringReport(),
                    null)
        }
        networkStartMs = 0
    }

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
        // A nonzero start means the previous waterfall never got a load, failure or already-loaded
        // callback; the assertion is soft, so the start is still overwritten.
        SoftAssert.assertFalse("multiple waterfall request for interstitial ads", waterfallStartMs != 0L)
        waterfallStartMs = SystemClock.uptimeMillis()
    }

    private fun getTierName(interstitial: MoPubInterstitial?): String? {
        return interstitial?.getAdViewController()?.tierName
    }

    // Returns the elapsed time since startTime, or null when no start was recorded
    private fun measureLoadTime(startTime: Long, wasFail: Boolean, errorInfo: MoPubErrorInfo?): Long? {
        if (startTime == 0L) {
            SoftAssert.fail("Interstitial load time is 0, wasFail: $wasFail, error: ${errorInfo?.toString() ?: ""}")
            return null
        }

        // For example, a start of 1000 and a current uptime of 3500 gives 2500 ms; uptime does not
        // jump when the wall clock is changed.
        val took = SystemClock.uptimeMillis() - startTime
        // Slow loads are only flagged; the value is still returned and tracked.
        if (took >= ASSERT_TOOK_MS) {
            SoftAssert.fail("Interstitial load time is higher then $ASSERT_TOOK_MS , wasFail: $wasFail, error: ${errorInfo?.toString() ?: ""}")
        }

        return took
    }

    private companion object {
        const val ASSERT_TOOK_MS = 50_000
    }
}
