package co.`milavia`.bricks.ads.common

/**
 * Receives the ads whose reported revenue can't be right (negative), by tier name, instead of the
 * impression tracking.
 */
interface WrongRevenueTracker {
    fun trackWrongRevenue(tierName: String)
}
