/*
 * Reports each banner header-bidding outcome to the inner ad events tracker. Every callback reads
 * the tier from the adapter and soft-asserts that the interval is not negative. It then records a
 * fail, ok or timed-out event under one fixed source name, with the current adaptive banner
 * height. A load also records one revenue event per returned bid.
 */
package mobi.garlavel.ads.headerbidding

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

/**
 * Scoped as a singleton, so every injection within the same component gets this one listener.
 */
@Singleton
class HeaderBiddingAnalyticsListener @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : HeaderBiddingListener {

    override fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) {
        val tier = adapter.tierName
        // The check runs before tracking, and its message embeds both tier and interval, so a
        // value such as -5 can be traced back to its tier.
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier = %s, interval %s", tier, tookMillis), tookMillis >= 0)

        bannerSourceName().let { source ->
            innerEventsTracker.trackAdRequestedFail(source, tier, tookMillis, height = adaptiveBannerCriterion.height)
        }

    }

    override fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, bids: MutableList<Bid>, isPostBid: Boolean) {
        val tier = adapter.tierName
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier = %s, interval %s", tier, tookMillis), tookMillis >= 0)

        bannerSourceName().let { source ->
            innerEventsTracker.trackAdRequestedOk(source, tier, tookMillis, height = adaptiveBannerCriterion.height)
            // One revenue event per bid, each with its cost and the experiments enabled at that
            // moment; an empty list yields only the ok event.
            bids.forEach { bid -> innerEventsTracker.trackBidRevenue(source, tier, bid.cost, experimentsAnalytics.allEnabledExperiments) }
        }
    }

    override fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) {
        val tier = adapter.tierName
        SoftAssert.assertTrue(String.format("Interval can't be negative. Tier = %s, interval %s", tier, tookMillis), tookMillis >= 0)

        bannerSourceName().let { source ->
            innerEventsTracker.trackAdRequestedTimedout(source, tier, tookMillis, height = adaptiveBannerCriterion.height)
        }
    }

    /**
     * Shared by all three callbacks so that banner bidding events group under a single source.
     */
    private fun bannerSourceName() = "banner_bidding"

}
