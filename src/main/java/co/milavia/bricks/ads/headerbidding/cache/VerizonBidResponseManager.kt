package co.`milavia`.bricks.ads.headerbidding.cache

import com.pelvatix.ads.Bid

/**
 * The Verizon bids waiting for their ad, per slot.
 */
object VerizonBidResponseManager : BidResponseManager<VerizonBidResponseManager.VerizonBid>() {

    /**
     * A Verizon bid with the site and placement it was made for and its price (cpm) as the SDK
     * gave it.
     */
    data class VerizonBid(val bid: Bid, val siteId: String, val placementId: String, val cost: String)
}
