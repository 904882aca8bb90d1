/*
 * Holds the bidding configuration for native ads and fans request outcomes out to registered
 * listeners. Its enabled flag, timeout and both adapter lists are written by the features listener
 * whenever settings arrive. attach connects that listener and registers the analytics listener,
 * and detach undoes both. Subclasses report each adapter's result through the notify methods,
 * which turn a start timestamp into an elapsed interval.
 */
package mobi.garlavel.ads.headerbidding.common

import android.os.SystemClock
import androidx.collection.ArraySet
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.listeners.NativeHeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener

abstract class NativeHeaderBiddingControllerBase<T>(
    private val featuresListener: NativeHeaderBiddingFeaturesListenerBase<T>,
    private val nativeHeaderBiddingAnalyticsListener: NativeHeaderBiddingAnalyticsListener
) : INativeHeaderBiddingController {

    companion object {
        /**
         * Used until the first settings emission overwrites timeoutMillis.
         */
        const val DEFAULT_TIMEOUT_MILLIS = 3000L
    }

    /**
     * Stays false until settings have been applied at least once.
     */
    var isEnabled = false
    var timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS
    var adapters = emptyList<NativeHeaderBiddingAdapter<T>>()
    var postBidAdapters = emptyList<NativeHeaderBiddingAdapter<T>>()

    /**
     * A set, so a listener added twice, for example by calling attach twice, is notified only
     * once.
     */
    private val listeners = ArraySet<NativeHeaderBiddingListener>()

    protected fun notifyFailed(adapter: HeaderBiddingAdapter, timeoutStartedAt: Long, cacheAdUnit: String?, isPostBid: Boolean) {
        // Elapsed time on the uptime clock, which is correct only if timeoutStartedAt was also
        // read from SystemClock.uptimeMillis(); a start of 10000 and a current value of 10450 give
        // 450.
        val intervalMillis = SystemClock.uptimeMillis() - timeoutStartedAt
        for (listener in listeners) listener.onFailed(adapter, intervalMillis, cacheAdUnit, isPostBid)
    }

    override fun attach() {
        featuresListener.attach(this)
        addListener(nativeHeaderBiddingAnalyticsListener)
    }

    protected fun notifyLoaded(adapter: HeaderBiddingAdapter, timeoutStartedAt: Long, cacheAdUnit: String?, bids: MutableList<Bid>, isPostBid: Boolean) {
        val intervalMillis = SystemClock.uptimeMillis() - timeoutStartedAt
        for (listener in listeners) listener.onLoaded(adapter, intervalMillis, cacheAdUnit, bids, isPostBid)
    }

    protected fun notifyTimedOut(adapter: HeaderBiddingAdapter, timeoutStartedAt: Long, cacheAdUnit: String?, isPostBid: Boolean) {
        val intervalMillis = SystemClock.uptimeMillis() - timeoutStartedAt
        for (listener in listeners) listener.onTimedOut(adapter, intervalMillis, cacheAdUnit, isPostBid)
    }

    override fun detach() {
        featuresListener.detach()
        removeListener(nativeHeaderBiddingAnalyticsListener)
    }

    private fun addListener(listener: NativeHeaderBiddingListener) {
        listeners.add(listener)
    }

    private fun removeListener(listener: NativeHeaderBiddingListener) {
        listeners.remove(listener)
    }
}
