/*
 * Gathers Prebid header-bidding values from a keyword string into an AdCreativeIdBundle.
 * fromKeywords reads each hb_ field through BiddingUtils, and the report methods join those fields
 * into ampersand-separated text.
 */
package co.`milavia`.bricks.ads.miteza

import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle

class PrebidInHouseAdCreativeId private constructor(
    private val adId:String?,
    private val revenue:Double?,
    private val adDomain:String?,
    private val cid:String?,
    private val crid:String?,
    private val adBidId:String?
):AdCreativeIdBundle{

    override fun getRevenuePerView(): Double? {
        // The price is stored as parsed and divided by 1000 when read, so an hb_pb of 2.5 reports
        // 0.0025 per view; a null price stays null.
        return revenue?.let { it / 1000 }
    }

    override fun toStringReport(): String {
        return "Domain=$adDomain&CId=$cid&AdId=$adId&CrId=$crid"
    }

    override fun getAdBidId(): String? = "BidId=$adBidId"

    /**
     * A missing bid id still gives "BidId=null" at the end of the report.
     */
    override fun toStringReportWithBidId() = "${toStringReport()}&${getAdBidId()}"

    companion object{
        @JvmStatic
        fun fromKeywords(keywords:String):PrebidInHouseAdCreativeId? {
            val adBidId = BiddingUtils.getKeywordsParam(keywords,"hb_adid:")

            var revenue:Double? = null
            // A price that cannot be parsed leaves revenue null instead of throwing, so the other
            // fields can still make a bundle.
            try {
                revenue = BiddingUtils.getKeywordsParam(keywords,"hb_pb:")?.toDouble()
            } catch (ex:Throwable){
                /*do nothing*/
            }

            val adId = BiddingUtils.getKeywordsParam(keywords,"hb_id:")
            val adDomain = BiddingUtils.getKeywordsParam(keywords,"hb_adomain:")
            val cId = BiddingUtils.getKeywordsParam(keywords,"hb_cid:")
            val crId = BiddingUtils.getKeywordsParam(keywords,"hb_crid:")

            // Null comes back only when all six values are missing or empty; any one of them is
            // enough to build a bundle.
            return if(adBidId.isNullOrEmpty() && revenue == null && crId.isNullOrEmpty() && cId.isNullOrEmpty() && adDomain.isNullOrEmpty() && adId.isNullOrEmpty()) null
            else PrebidInHouseAdCreativeId(adBidId, revenue, adDomain, cId, crId, adId)
        }
    }
}
