/*
 * Records revenue from the MiteZa SDK's impressions as banner ad revenue through the inner events
 * tracker. Negative amounts are logged as unsupported precision and not tracked.
 */
package mobi.garlavel.ads

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.impression.MiteZaRevenueData
import com.miteza.impression.ImpressionListener

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

@Singleton
class MiteZaImpressionListenerProvider @Inject constructor(
        private val innerEventsTracker: InnerEventsTracker,
        private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
        private val logsFacade: LogsFacade) {

    val impressionListener: ImpressionListener = object : ImpressionListener {
        override fun onImpression(tierName: String?,
                                  adCreativeIdBundle: AdCreativeIdBundle?,
                                  miteZaRevenueData: MiteZaRevenueData?) {
            // A missing bundle or revenuePerView becomes 0.0, so such impressions are still
            // tracked with zero revenue.
            val amount = adCreativeIdBundle?.revenuePerView ?: 0.0

            val isNegativeAmount = amount < 0
            // A negative amount is reported to the logs with precision "-1" and no amount.
            // Tracking is then skipped.
            if (isNegativeAmount) {
                logsFacade.unsupportedPrecision("-1", tierName, null)
                return
            }

            // Every impression here is labelled "banner". As in the other listener, bid prices are
            // divided by 1000, and a missing one stays null.
            innerEventsTracker.trackAdRevenue(
                "banner",
                tierName,
                amount,
                miteZaRevenueData?.maxBidPrice?.let { it / 1000 },
                miteZaRevenueData?.maxBidPriceLastAction?.let { it / 1000 },
                experimentsAnalytics.allEnabledExperiments
            )
        }
    }
}
