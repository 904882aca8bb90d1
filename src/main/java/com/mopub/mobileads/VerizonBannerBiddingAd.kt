/*
 * Header-bidding banner adapter that takes the bid, site id and placement id from a won bid
 * response. The bid comes straight from localExtras when present, otherwise from
 * VerizonBidResponseManager keyed by the MoPub view id. A missing bid throws
 * IllegalStateException, which the base load reports as a configuration error.
 */
package com.mopub.mobileads

import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager

import com.mopub.garlavel.GarlaVelParamsProxy

@Suppress("SpellCheckingInspection")
class VerizonBannerBiddingAd : VerizonBannerBase() {

    override fun getLoadingTimeout() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun createRequestData(serverExtras: Map<String, String>,
                                   localExtras: Map<String, Any>): RequestData {
        val bidResponse = resolveBid(localExtras) ?: error("Verizon bid can't be null here")
        return RequestData(bidResponse.bid, bidResponse.siteId, bidResponse.placementId)
    }

    private fun resolveBid(localExtras: Map<String, Any>): VerizonBidResponseManager.VerizonBid? {
        // A present key decides even when its value has another type; the cast then yields null.
        if (localExtras.containsKey("VERIZON_BID")) {
            return localExtras["VERIZON_BID"] as? VerizonBidResponseManager.VerizonBid
        }
        val adViewId = localExtras["MOPUB_VIEW_ID"] as? String
        if (adViewId.isNullOrEmpty()) error("Verizon mopubId is invalid")

        val info = BidResponseManager.AdInfo(adViewId!!, adType = BidResponseManager.AdType.BANNER)
        return VerizonBidResponseManager.responseWin(info)
    }

    /**
     * Left empty, so no server extras are required.
     */
    override fun checkRequiredServerExtras(requiredServerExtras: List<String>) {}

    override fun getTierName() = "Verizon HB"
}
