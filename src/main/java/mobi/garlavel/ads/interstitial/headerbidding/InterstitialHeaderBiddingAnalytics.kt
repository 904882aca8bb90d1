/*
 * Each of the three outcome callbacks forwards the adapter's source, its tier name and the elapsed
 * milliseconds to the matching call of the inner events tracker.
 */
package mobi.garlavel.ads.interstitial.headerbidding

import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/**
 * Reports each interstitial bidder's answer as an ad request of its source (or
 * "interstitial_bidding"), as the native bidding's analytics does.
 */
class InterstitialHeaderBiddingAnalytics @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker
) {

    /**
     * tookMillis is passed through unchanged; the caller measures it.
     */
    fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedOk(source(adapter), adapter.tierName, tookMillis)
    }

    fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedFail(source(adapter), adapter.tierName, tookMillis)
    }

    fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long) {
        innerEventsTracker.trackAdRequestedTimedout(source(adapter), adapter.tierName, tookMillis)
    }

    /**
     * Every adapter whose sourceName is null is counted under one shared source name.
     */
    private fun source(adapter: HeaderBiddingAdapter) = adapter.sourceName ?: "interstitial_bidding"
}
