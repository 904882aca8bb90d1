/*
 * Builds a creative-id bundle from an InneractiveAdSpot, using the impression data nested in its
 * ad content. Because the constructor is private, instances come only from fromAd. It returns null
 * when the spot, its content or its impression data is missing, or when all three text fields are
 * empty and no price exists. The pricing value becomes the revenue per view.
 */
package com.mopub

import com.fyber.inneractive.sdk.flow.x as g
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.mopub.mobileads.events.AdCreativeIdBundle

class MiterixAdCreativeId private constructor(
    private val demandSource: String?,
    private val campaignId: String?,
    private val creativeId: String?,
    private val revenue: Double?
) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = this.revenue

    override fun toStringReport(): String {
        // Null fields print as the text null, e.g. DemandSource=null&CreativeID=7&CampaignID=null.
        return "DemandSource=$demandSource&CreativeID=$creativeId&CampaignID=$campaignId"
    }

    companion object {
        @JvmStatic
        fun fromAd(miterixAdSpot: InneractiveAdSpot?): MiterixAdCreativeId? {
            val adSpotContent: g? = miterixAdSpot?.adContent
            val impressionData: ImpressionData? = adSpotContent?.c()?.t
            if (impressionData == null) {
                return null
            }
            val adSource = impressionData.demandSource
            val adCreativeId = impressionData.creativeId
            val adCampaignId = impressionData.campaignId
            val pricing = impressionData.pricing
            val lineItemBid: Double? = pricing?.value

            // An id is created only when at least one field or the price is present
            return if ((!adSource.isNullOrEmpty())
                || (!adCreativeId.isNullOrEmpty())
                || (!adCampaignId.isNullOrEmpty())
                || lineItemBid != null
            ) {
                // Arguments follow the constructor order, so campaign id comes before creative id.
                MiterixAdCreativeId(
                    adSource,
                    adCampaignId,
                    adCreativeId,
                    lineItemBid
                )
            } else {
                null
            }
        }
    }
}
