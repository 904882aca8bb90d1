package mobi.garlavel.ads

import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import mobi.garlavel.analytics.logs.LogsFacade

/**
 * Logs an ad impression whose revenue can't be counted (a precision the app does not know, a
 * negative revenue) with the tier or network it came from.
 */
class WrongRevenueTrackerImpl(private val logsFacade: LogsFacade) : WrongRevenueTracker {

    override fun trackWrongRevenue(tierName: String) {
        logsFacade.unsupportedPrecision(WRONG_REVENUE, tierName, null)
    }

    private companion object {
        const val WRONG_REVENUE = "wrong_revenue"
    }
}
