/*
 * Holds shared state for banner header-bidding controllers: the enabled flag, the timeout, the
 * main and post-bid adapter lists, and a listener set. Subclasses record a start time from
 * SystemClock.uptimeMillis when they request keywords. They then call notifyLoaded, notifyFailed
 * or notifyTimedOut, which turn that start time into elapsed milliseconds and pass it to every
 * registered listener. Listener registration is final, so subclasses cannot change it.
 */
package co.`milavia`.bricks.ads.headerbidding.controllers

import android.os.SystemClock

import androidx.collection.ArraySet

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.storage.Bid

abstract class BannerHeaderBiddingControllerBase<T>(
    val userDataProvider: IUserDataProvider,
    protected val logger: IHeaderBiddingLogger
) : IBannerHeaderBiddingController {

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS: Long = 3_000
    }

    var isEnabled = false
    var timeoutMillis = DEFAULT_TIMEOUT_MILLIS
    var adapters: List<BannerHeaderBiddingAdapter<T>> = emptyList()
    var postBidAdapters: List<BannerHeaderBiddingAdapter<T>> = emptyList()

    /**
     * Reads timeoutMillis on each access, so a later change to timeoutMillis takes effect.
     */
    protected val timeout get() = timeoutMillis

    /**
     * Because this is a set, registering the same listener twice still gives it one callback per
     * event.
     */
    private val listeners = ArraySet<HeaderBiddingListener>()

    protected fun notifyLoaded(adapter: BannerHeaderBiddingAdapter<T>, startTimeInMillis: Long,
                               bids: List<Bid>, postBid: Boolean) {
        // startTimeInMillis must come from SystemClock.uptimeMillis; a start of 10000 read at
        // 10450 reports 450 ms.
        val keywordsRequestTimeInMillis = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onLoaded(adapter, keywordsRequestTimeInMillis, bids, postBid) }
    }

    protected fun notifyFailed(adapter: BannerHeaderBiddingAdapter<T>, startTimeInMillis: Long, postBid: Boolean) {
        val keywordsRequestTimeInMillis = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onFailed(adapter, keywordsRequestTimeInMillis, postBid) }
    }

    protected fun notifyTimedOut(adapter: BannerHeaderBiddingAdapter<T>, startTimeInMillis: Long, postBid: Boolean) {
        val keywordsRequestTimeInMillis = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onTimedOut(adapter, keywordsRequestTimeInMillis, postBid) }
    }

    final override fun registerListener(headerBiddingListener: HeaderBiddingListener) {
        listeners.add(headerBiddingListener)
    }

    final override fun unregisterListener(headerBiddingListener: HeaderBiddingListener) {
        listeners.remove(headerBiddingListener)
    }
}
