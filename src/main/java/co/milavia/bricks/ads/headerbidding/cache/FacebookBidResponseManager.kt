package co.`milavia`.bricks.ads.headerbidding.cache

import com.facebook.biddingkit.gen.BidWithNotification

/**
 * The Facebook bids waiting for their ad, per slot.
 */
object FacebookBidResponseManager : BidResponseManager<BidWithNotification>() {

    /**
     * Tells Facebook that its bid won the slot.
     */
    fun notifyWin(bid: BidWithNotification) = bid.notifyWin()
}
