/*
 * Carries one BidMachine auction result for ad reporting. The only way to build it is
 * fromAuctionResult, which copies the result's ids and demand source and scales its price down
 * into a per-view revenue.
 */
package com.common

import com.common.interfaces.AdCreativeIdBundle
import io.bidmachine.models.AuctionResult

class AppodealAdCreativeId private constructor(
    private val creativeId: String,
    private val cid: String?,
    private val demandSource: String?,
    private val revenue: Double,
    private val tierName: String?
) : AdCreativeIdBundle {

    override fun getAdBidId(): String? = super.getAdBidId()

    /**
     * This returns the interface default, not the creativeId field; the field only appears in
     * toStringReport.
     */
    override fun getAdCreativeId(): String? = super.getAdCreativeId()

    override fun getNativeAdSourceType(): String = super.getNativeAdSourceType()

    override fun getRevenuePerView(): Double = revenue

    override fun getTierName(): String? = tierName

    override fun toStringReport(): String = "CreativeId=$creativeId&CId=$cid&DemandSource=$demandSource"

    override fun toStringReportWithBidId(): String? = super.toStringReportWithBidId()

    companion object {
        @JvmStatic
        fun fromAuctionResult(result: AuctionResult?, tierName: String? = null): AppodealAdCreativeId? {
            // A null result gives null. Otherwise the price is divided by 1000, so a price of 2.5
            // becomes revenue 0.0025.
            return when {
                result == null -> null
                else -> AppodealAdCreativeId(
                    result.creativeId,
                    result.cid,
                    result.demandSource,
                    result.price / 1000.toDouble(),
                    tierName
                )
            }
        }
    }
}
