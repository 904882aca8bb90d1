/*
 * Turns AdMob full-screen ad callbacks into AdInnerEventsTracker events, adding a duration from
 * one shared start time wherever the caller passes no latency of its own. onAdmobAdProgressStarted
 * sets that start, and every later event measures from it until it is called again. Callers pass
 * the placement, ad type and mediation adapter, while the request and show-failure events fix
 * their placement to on_start.
 */
package mobi.garlavel.interstitial

import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/**
 * The inner analytics of an AdMob full-screen ad (app-open or interstitial on start): its
 * requests, the adapters that failed, its load, impression, tap and paid value.
 */
class AdmobAdAnalytics @Inject constructor(private val tracker: AdInnerEventsTracker) {

    /**
     * Zero means the progress has not started yet, which tookMs reports as 0 ms.
     */
    private var progressStartedAt = 0L

    /**
     * Elapsed wall-clock time since the start, e.g. started at 1000 and now 1750 gives 750.
     */
    private fun tookMs(): Long = if (progressStartedAt == 0L) 0 else System.currentTimeMillis() - progressStartedAt

    fun onAdmobAdProgressStarted() {
        progressStartedAt = System.currentTimeMillis()
    }

    /**
     * The network request is reported as a successful attempt, timed from the progress start.
     */
    fun onAdmobAdNetworkRequested(adType: String) {
        tracker.trackAdAttemptSuccess(adType = adType, tookMs = tookMs(), placement = "on_start")
    }

    fun onAdmobAdNetworkFailed(
        placement: String,
        error: String,
        message: String,
        adType: String,
        loadTime: Long?,
        mediationAdapter: String?
    ) {
        // A null loadTime falls back to tookMs, and the text becomes "message (error)", e.g. "msg
        // (code)".
        tracker.trackAdRequestedFail(adType = adType, tierName = mediationAdapter, tookMs = loadTime ?: tookMs(),
            errorMessage = "$message ($error)", placement = placement)
    }

    fun onAdmobAdRequestedFail(placement: String, adType: String, adapter: String?, latencyMillis: Long, message: String) {
        tracker.trackAdRequestedFail(adType = adType, tierName = adapter, tookMs = latencyMillis,
            errorMessage = message, placement = placement)
    }

    fun onAdmobAdLoaded(placement: String, adapter: String?, latencyMillis: Long?, adType: String) {
        tracker.trackAdRequestedOk(adType = adType, tierName = adapter, tookMs = latencyMillis ?: tookMs(), placement = placement)
    }

    fun onAdmobAdNetworkTimedOut(placement: String, adType: String) {
        tracker.trackAdRequestedTimedout(adType = adType, tookMs = tookMs(), placement = placement)
    }

    fun onAdmobAdFailedToShow() {
        // Ad type and placement are fixed here, so this reports only the app-open ad on start.
        tracker.trackAdAttemptFailure(adType = "app_open", tookMs = tookMs(), errorMessage = "failed to show", placement = "on_start")
    }

    fun onAdmobAdShown(placement: String, adapter: String?, adType: String) {
        tracker.trackAdViewed(adType = adType, tierName = adapter, placement = placement)
    }

    fun onAdmobAdClicked(placement: String, adapter: String?, adType: String) {
        tracker.trackAdTapped(adType = adType, tierName = adapter, placement = placement)
    }

    fun onAdmobAdPaid(placement: String, valueMicros: Long, @Suppress("UNUSED_PARAMETER") precisionType: Int, adapter: String?, adType: String) {
        // Micros become currency units, e.g. 2_500 micros gives 0.0025; the revenue is sent with
        // no experiments.
        tracker.trackAdRevenue(type = adType, tier = adapter, revenue = valueMicros / 1_000_000.0,
            experiments = emptyList(), placement = placement)
    }
}
