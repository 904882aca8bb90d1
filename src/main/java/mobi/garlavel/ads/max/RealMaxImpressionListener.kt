/*
 * Forwards each ad impression's type, tier name and revenue to the inner events tracker as an ad
 * revenue event. Each event is tagged with the enabled experiments, read fresh on every call.
 */
package mobi.garlavel.ads.max

import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

class RealMaxImpressionListener(
    private val innerEventsTracker: InnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : InnerMaxImpressionListener {

    override fun onImpression(adType: String, tierName: String, revenue: Double) {
        // The two nulls fill the tracker's fourth and fifth parameters, so only type, tier,
        // revenue and experiments are supplied.
        innerEventsTracker.trackAdRevenue(
            adType,
            tierName,
            revenue,
            null,
            null,
            experimentsAnalytics.allEnabledExperiments
        )
    }
}
