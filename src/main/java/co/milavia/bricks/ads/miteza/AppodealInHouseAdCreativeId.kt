/*
 * Turns a BidMachine AuctionResult into an AdCreativeIdBundle. It copies the creative id, cid and
 * demand source, and divides the price by REVENUE_DIV to get the revenue per view.
 */
package co.`milavia`.bricks.ads.miteza

import com.common.interfaces.AdCreativeIdBundle
import io.bidmachine.models.AuctionResult

class AppodealInHouseAdCreativeId private constructor(
    private val creativeId:String,
    private val cid:String?,
    private val demandSource:String?,
    private val revenue:Double
):AdCreativeIdBundle{

    override fun getRevenuePerView(): Double {
        return revenue
    }

    override fun toStringReport(): String {
        // A null cid or demand source is written as the text null.
        return "CreativeId=$creativeId&CId=$cid&DemandSource=$demandSource"
    }

    companion object {
        @JvmStatic
        fun fromAuctionResult(result: AuctionResult?): AppodealInHouseAdCreativeId? {
            // A null result gives null, and any non-null result always gives a bundle.
            val auctionResult = result
                ?: return null
            return AppodealInHouseAdCreativeId(
                auctionResult.creativeId,
                auctionResult.cid,
                auctionResult.demandSource,
                (auctionResult.price / REVENUE_DIV).toDouble()
            )
        }

        private const val REVENUE_DIV = 1000
    }
}
