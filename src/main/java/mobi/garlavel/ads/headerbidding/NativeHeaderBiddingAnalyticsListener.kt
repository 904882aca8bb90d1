/*
 * Reports native header-bidding outcomes to the inner ad events tracker. Each callback checks that
 * the elapsed interval is not negative and takes the adapter's source name, or "native_bidding"
 * when that is null. It then records a fail, ok or timed-out event carrying the cache ad unit
 * rather than a banner height. A load also records one revenue event per bid.
 */
package mobi.garlavel.ads.headerbidding

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.listeners.NativeHeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

/**
 * Has no scope annotation, so under JSR-330 each injection point may receive its own instance.
 */
class NativeHeaderBiddingAnalyticsListener @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : NativeHeaderBiddingListener {

    /**
     * cacheAdUnit may be null and is handed to the tracker unchanged.
     */
    override fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, isPostBid: Boolean) {
        val tier = adapter.tierName
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier = %s, interval %s", tier, tookMillis), tookMillis >= 0)

        (adapter.sourceName ?: "native_bidding").let { source ->
            innerEventsTracker.trackAdRequestedFail(source, tier, tookMillis, adUnit = cacheAdUnit)
        }

    }

    override fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, bids: MutableList<Bid>, isPostBid: Boolean) {
        val tier = adapter.tierName
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier = %s, interval %s", tier, tookMillis), tookMillis >= 0)

        (adapter.sourceName ?: "native_bidding").let { source ->
            innerEventsTracker.trackAdRequestedOk(source, tier, tookMillis, adUnit = cacheAdUnit)
            // Recomputes the same fallback as source, so the revenue events and the ok event carry
            // one source name; each bid's cost is paired with the experiments enabled at that
            // moment.
            bids.forEach { bid -> innerEventsTracker.trackBidRevenue(adapter.sourceName ?: "native_bidding", tier, bid.cost, experimentsAnalytics.allEnabledExperiments) }
        }
    }

    override fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, cacheAdUnit: String?, isPostBid: Boolean) {
        val tier = adapter.tierName
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier= %s, interval %s", tier, tookMillis), tookMillis >= 0)

        (adapter.sourceName ?: "native_bidding").let { source ->
            innerEventsTracker.trackAdRequestedTimedout(source, tier, tookMillis, adUnit = cacheAdUnit)
        }
    }
}
