/*
 * Carries an Amazon bid's id, creative id and revenue as an AdCreativeIdBundle, and it can only be
 * built through fromKeywords, which takes the bid id from a keyword string.
 */
package co.`milavia`.bricks.ads.miteza

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle

class AmazonInHouseAdCreativeId private constructor(
    private val adBidId:String?,
    private val adCreativeId:String?,
    private val revenue:Double?
):AdCreativeIdBundle{
    override fun getAdCreativeId(): String? {
        return adCreativeId
    }

    override fun getRevenuePerView(): Double? {
        return revenue
    }

    companion object{
        fun fromKeywords(keywords:String?, revenue:Double?, creativeId:String?):AmazonInHouseAdCreativeId?{
            val adBidId = BiddingUtils.getKeywordsParam(keywords,"amzn_b:")
            // A missing bid id is reported but does not stop the bundle; the bundle is null only
            // when both the bid id and revenue are missing.
            SoftAssert.assertFalse("amazon bid id is empty with keywords = $keywords", adBidId.isNullOrEmpty())
            return if(!adBidId.isNullOrEmpty() || revenue != null) AmazonInHouseAdCreativeId(adBidId, creativeId, revenue) else null
        }
    }

    override fun toStringReport() = "CreativeId=$adCreativeId"

    override fun getAdBidId(): String? = "BidId=$adBidId"

    /**
     * Gives, for example, "CreativeId=c1&BidId=b7", and a null bid id prints as "BidId=null".
     */
    override fun toStringReportWithBidId() = "${toStringReport()}&${getAdBidId()}"
}
