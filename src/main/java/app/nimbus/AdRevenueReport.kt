/*
 * Exposes a loaded ad's net and gross per-view revenue, creative id and bid id through AdRevenue,
 * always with exact precision.
 */
package app.nimbus

import revenue.AdRevenue

/**
 * Revenue data of a loaded ad, reported with exact precision.
 */
class AdRevenueReport(
    private val netRevenue: Double,
    private val grossRevenue: Double,
    private val adCreativeId: String?,
    private val bidId: String?,
) : AdRevenue {

    override fun getRevenuePerView() = netRevenue

    override fun getGrossRevenuePerView(): Double = grossRevenue

    override fun getAdCreativeId() = adCreativeId

    override fun getAdBidId() = "BidId=$bidId"

    override fun getRevenuePrecisionType() = "exact"

    override fun toStringReport() = "CreativeId=$adCreativeId"

    /**
     * Gives e.g. CreativeId=c1&BidId=b7, and a null id is printed as null.
     */
    override fun toStringReportWithBidId() = "${toStringReport()}&${getAdBidId()}"
}
