/*
 * Holds one Amazon bid's identifiers for ad reporting. The factory methods pull the bid id out of
 * a keywords string under a prefix and pair it with revenue, creative id and tier name. The report
 * strings join the creative id and the bid id with an ampersand.
 */
package com.common

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle

class AmazonAdCreativeId private constructor(
    private val bidId: String?,
    private val adCreativeId: String?,
    private val revenuePerView: Double?,
    private val tierName: String?
) : AdCreativeIdBundle {

    /**
     * The prefix is added even when bidId is null, which gives "BidId=null".
     */
    override fun getAdBidId(): String? = "BidId=$bidId"

    override fun getAdCreativeId(): String? = adCreativeId

    override fun getNativeAdSourceType(): String = super.getNativeAdSourceType()

    override fun getRevenuePerView(): Double? = revenuePerView

    override fun getTierName(): String? = tierName

    override fun toStringReport(): String = "CreativeId=${getAdCreativeId()}"

    /**
     * With creative id c1 and bid id b7 this yields "CreativeId=c1&BidId=b7".
     */
    override fun toStringReportWithBidId(): String? = toStringReport() + "&" + getAdBidId()

    companion object {

        private fun create(
            keywords: String?,
            revenue: Double?,
            bidIdKeyword: String,
            creativeId: String?,
            tierName: String? = null
        ): AmazonAdCreativeId? {
            val bidId: String? = BiddingUtils.getKeywordsParam(keywords, bidIdKeyword)
            // This only flags a missing bid id; creation still goes on below.
            SoftAssert.assertFalse(
                "amazon bid id is empty with keywords = $keywords",
                bidId.isNullOrEmpty()
            )
            return when {
                // An instance is built when either the bid id or the revenue is present, so a null
                // bid id with revenue 0.5 still gives an object.
                bidId.isNullOrEmpty() && revenue == null -> null
                else -> AmazonAdCreativeId(bidId, creativeId, revenue, tierName)
            }
        }

        fun fromKeywords(
            keywords: String?,
            revenue: Double?, creativeId: String?,
            tierName: String? = null
        ): AmazonAdCreativeId? = create(keywords, revenue, "amzn_b:", creativeId, tierName)

        // Works like fromKeywords but looks up the video prefix and always leaves tierName null.
        fun vastFromKeywords(
            keywords: String?,
            revenue: Double?,
            creativeId: String?
        ): AmazonAdCreativeId? = create(keywords, revenue, "amzn_vid:", creativeId)
    }
}
