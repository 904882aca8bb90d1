/*
 * Forwards MAX banner waterfall failures, timeouts and impression revenue to the inner events
 * tracker as "banner" events, each tagged with the current adaptive banner height. Timings and
 * rounds come from the caller, and no state is kept between calls. provideTiername builds the tier
 * label that these callbacks later receive.
 */
package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.miteza.banner.IMaxBannerWaterfallAnalyticsV2
import javax.inject.Inject
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import timber.log.Timber

class MaxBannerV2WaterfallAnalytics @Inject constructor(
    private val adInnerAnalytics: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : IMaxBannerWaterfallAnalyticsV2 {

    override fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        waterfallRound: Int?
    ) {
        logDebug("Max Banner onAdNetworkRequestedFailed $tierName $errorMessage")
        // Here the error message only reaches the debug log and is not passed to the tracker.
        adInnerAnalytics.trackAdRequestedFail(
            adType = "banner",
            tierName = tierName,
            tookMs = tookMs,
            height = getBannerHeight(),
            round = waterfallRound
        )
    }

    override fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long, waterfallRound: Int?) {
        logDebug("Max Banner onAdNetworkRequestedTimedOut $tierName")
        adInnerAnalytics.trackAdRequestedTimedout(
            adType = "banner",
            tierName = tierName,
            tookMs = tookMs,
            height = getBannerHeight(),
            round = waterfallRound
        )
    }

    override fun onImpression(tierName: String, revenue: Double, dynamicCpmFloor: Double?) {
        logDebug("Max Banner onImpression $tierName $revenue")
        // The revenue event carries all enabled experiments and the dynamic CPM floor, which may be
        // null.
        adInnerAnalytics.trackAdRevenue(
            type = "banner",
            tier = tierName,
            revenue = revenue,
            experiments = experimentsAnalytics.allEnabledExperiments,
            dynamicFloorApplovin = dynamicCpmFloor,
            height = getBannerHeight()
        )
    }

    /**
     * A network name "Foo" becomes the tier "Foo Banner MAX".
     */
    override fun provideTiername(networkName: String): String = "$networkName Banner MAX"

    /**
     * The height is read anew for each event, so it reflects the criterion's value at the time the
     * event is sent.
     */
    private fun getBannerHeight() = adaptiveBannerCriterion.height

    private fun logDebug(message: String) {
        Timber.tag(LOG_TAG).d(message)
    }

    private companion object {
        const val LOG_TAG = "MaxWaterfallBannerAdsAnalytics"
    }
}
