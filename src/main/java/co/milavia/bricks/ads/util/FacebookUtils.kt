/*
 * Holds Facebook bidding tier-name constants and scales a bid's reported price.
 */
package co.`milavia`.bricks.ads.util

import com.facebook.biddingkit.gen.BidWithNotification

object FacebookUtils {

    const val FACEBOOK_BIDDING_NATIVE_COMMENTS_TIER_NAME = "Facebook HB Native Comments"
    const val FACEBOOK_ADVANCED_BIDDING_NATIVE_COMMENTS_TIER_NAME = "Facebook AB HB Native Comments"
    const val FACEBOOK_BIDDING_NATIVE_TIER_NAME = "Facebook HB Native"
    const val FACEBOOK_ADVANCED_BIDDING_NATIVE_TIER_NAME = "Facebook AB HB Native"
    const val FACEBOOK_BIDDING_NATIVE_REPLIES_TIER_NAME = "Facebook HB Native Replies"
    const val FACEBOOK_ADVANCED_BIDDING_NATIVE_REPLIES_TIER_NAME = "Facebook AB HB Native Replies"

    /**
     * The price is converted to Double before dividing, so fractions survive: a price of 250 gives
     * 2.5.
     */
    fun getBidPrice(bidResponse: BidWithNotification) = bidResponse.price.toDouble() / 100
}
