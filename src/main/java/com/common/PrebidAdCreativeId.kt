/*
 * Builds a reporting bundle from a header-bidding keywords string. fromKeywords looks up each
 * prefixed parameter and keeps whatever it finds. It drops the result only when every parameter is
 * absent. Revenue is stored as parsed and scaled down only when it is read.
 */
package com.common

import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle

class PrebidAdCreativeId private constructor(
    private val adId: String?,
    private val revenue: Double?,
    private val adDomain: String?,
    private val cid: String?,
    private val crid: String?,
    private val bidId: String?,
    private val tierName: String?
) : AdCreativeIdBundle {

    /**
     * This prints "BidId=null" when no bid id was found.
     */
    override fun getAdBidId(): String? = "BidId=$bidId"

    override fun getAdCreativeId(): String? = super.getAdCreativeId()

    override fun getNativeAdSourceType(): String = super.getNativeAdSourceType()

    /**
     * A stored price of 1.5 reads back as 0.0015, and null stays null.
     */
    override fun getRevenuePerView(): Double? = revenue?.div(1000)

    override fun getTierName(): String? = tierName

    override fun toStringReport(): String = "Domain=$adDomain&CId=$cid&AdId=$adId&CrId=$crid"

    /**
     * The output looks like "Domain=d&CId=c&AdId=a&CrId=r&BidId=b".
     */
    override fun toStringReportWithBidId(): String = toStringReport() + "&" + getAdBidId()

    companion object {
        @JvmStatic
        fun fromKeywords(keywords: String, tierName: String? = null): PrebidAdCreativeId? {
            val adId = BiddingUtils.getKeywordsParam(keywords, "hb_adid:")
            // A price that cannot be parsed becomes null instead of throwing, so it simply counts
            // as absent in hasParams.
            val revenue = try {
                BiddingUtils.getKeywordsParam(keywords, "hb_pb:")?.toDouble()
            } catch (t: Throwable) {
                null
            }
            val bidId = BiddingUtils.getKeywordsParam(keywords, "hb_id:")
            val adDomain = BiddingUtils.getKeywordsParam(keywords, "hb_adomain:")
            val cid = BiddingUtils.getKeywordsParam(keywords, "hb_cid:")
            val crid = BiddingUtils.getKeywordsParam(keywords, "hb_crid:")
            // Any one parameter is enough to build an instance; an empty string counts as missing.
            val hasParams = !adId.isNullOrEmpty()
                    || revenue != null
                    || !crid.isNullOrEmpty()
                    || !cid.isNullOrEmpty()
                    || !adDomain.isNullOrEmpty()
                    || !bidId.isNullOrEmpty()

            return when {
                hasParams -> PrebidAdCreativeId(adId, revenue, adDomain, cid, crid, bidId, tierName)
                else -> null
            }
        }
    }
}
