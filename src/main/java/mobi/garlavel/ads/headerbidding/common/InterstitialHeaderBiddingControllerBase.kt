package mobi.garlavel.ads.headerbidding.common

import android.os.SystemClock
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import mobi.garlavel.ads.headerbidding.engine_v3.IntersitialHeaderBiddingFeaturesListenerV3
import mobi.garlavel.ads.interstitial.headerbidding.InterstitialHeaderBiddingAnalytics

/**
 * The interstitial counterpart of [NativeHeaderBiddingControllerBase]: while attached, the features
 * listener keeps its settings (enabled, timeout, adapters) current, and each adapter's answer goes
 * to the analytics with the time it took.
 */
abstract class InterstitialHeaderBiddingControllerBase<T>(
    private val featuresListener: IntersitialHeaderBiddingFeaturesListenerV3,
    private val analytics: InterstitialHeaderBiddingAnalytics
) {

    /** Stays false until the features listener applies settings after attach. */
    var isEnabled = false
    var timeoutMillis: Long = NativeHeaderBiddingControllerBase.DEFAULT_TIMEOUT_MILLIS
    var adapters = emptyList<InterstitialHeaderBiddingAdapter<T>>()

    /** The bid that won the last round was not used by the ad shown. */
    abstract fun bidLose()

    open fun attach() {
        @Suppress("UNCHECKED_CAST")
        featuresListener.attach(this as InterstitialHeaderBiddingControllerBase<Bid>)
    }

    open fun detach() {
        featuresListener.detach()
    }

    /** [start] is the request's SystemClock.uptimeMillis(). */
    protected fun onBidReceived(adapter: HeaderBiddingAdapter, start: Long) {
        analytics.onLoaded(adapter, SystemClock.uptimeMillis() - start)
    }

    protected fun onBidTimeout(adapter: HeaderBiddingAdapter, start: Long) {
        analytics.onTimedOut(adapter, SystemClock.uptimeMillis() - start)
    }

    protected fun onBidFailed(adapter: HeaderBiddingAdapter, start: Long) {
        analytics.onFailed(adapter, SystemClock.uptimeMillis() - start)
    }
}
