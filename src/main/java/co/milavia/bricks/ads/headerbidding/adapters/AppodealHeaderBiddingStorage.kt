/*
 * Holds one shared, mutable BidMachine banner request, null until something sets it.
 */
package co.`milavia`.bricks.ads.headerbidding

import io.bidmachine.banner.BannerRequest

object AppodealHeaderBiddingStorage {
    var bannerRequest: BannerRequest? = null
}
