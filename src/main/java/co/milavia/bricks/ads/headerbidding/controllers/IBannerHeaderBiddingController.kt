/*
 * Declares the banner header-bidding controller contract. It fetches bids for all views or a
 * single view id and settles won or lost bids. It also moves bids back to storage or clears them,
 * and manages listeners.
 */
package co.`milavia`.bricks.ads.headerbidding.controllers

import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener

import io.reactivex.Observable

interface IBannerHeaderBiddingController {

    fun getHeaderBid(): Observable<ArrayList<BannerKeywordsData>>

    fun getHeaderBid(viewId: Int): Observable<BannerKeywordsData>

    fun bidLose()

    fun removeTopBid()

    fun returnRemainBidsToStorage()

    fun clearBids()

    fun registerListener(headerBiddingListener: HeaderBiddingListener)

    fun unregisterListener(headerBiddingListener: HeaderBiddingListener)

    fun clearWinBids()
}
