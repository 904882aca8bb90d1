package com.mopub.mobileads

import co.`milavia`.bricks.ads.util.FacebookUtils
import com.facebook.biddingkit.gen.BidWithNotification
import com.mopub.mobileads.events.AdCreativeIdBundle

/**
 * The creative of an ad shown for a Facebook bid: its placement and the bid's revenue per view
 * (the cpm over 1000).
 */
class FacebookAdCreativeId private constructor(private val placementId: String?, private val cpm: Double) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = cpm / 1000

    override fun toStringReport(): String = "PlacementId=$placementId"

    companion object {
        @JvmStatic
        fun fromBidResponse(bid: BidWithNotification) = FacebookAdCreativeId(bid.placementId, FacebookUtils.getBidPrice(bid))
    }
}
