/*
 * Gives banner custom-event controllers a load timeout and a way to record creative id bundles.
 * load posts a main-thread runnable that, after timeout millis, records a failure bundle, reports
 * BannerTimeoutException to the listener and then destroys the controller; calling cancelTimeout
 * before then removes it. destroy marks the controller destroyed and drops the runnable. Success
 * bundles go to GoogleAdCreativeIdBridge keyed by adView, and failure bundles go to
 * GoogleAdCreativeIdFailedBridge. Both are read through idsProvider, and getBundle yields null
 * until a subclass initializes it.
 */
package co.`milavia`.bricks.ads.google.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.CallSuper

import co.`milavia`.bricks.ads.mopub.mapToNewModel

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.waterfall.BannerTimeoutException
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

/**
 * Base Custom Event ad view controller.
 * Provides [destroy] [cancelTimeout] functionality and save ad response ids
 */
abstract class BaseBannerController {

    protected lateinit var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var timeoutRunnable: Runnable? = null

    var adView: View? = null
    var isDestroyed = false
    protected var scale: Float? = null

    /**
     * The winning bid that the FC bidding banner passed in the local extras, set by the controller
     * that loads.
     */
    protected var appodealBid: Float? = null


    @CallSuper
    open fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any>) {
        val r = Runnable {
            saveAdCreativeIdBundleFailure()
            listener.onAdFailedToLoad(BannerTimeoutException)

            // destroy is posted rather than called so it runs in a later main-thread message,
            // after the listener's failure callback has returned.
            handler.post { destroy() }
        }

        handler.postDelayed(r, timeout)
        timeoutRunnable = r
    }

    @CallSuper
    protected open fun destroy() {
        isDestroyed = true
        cancelTimeout()
        timeoutRunnable = null
    }

    fun cancelTimeout() = timeoutRunnable?.let { handler.removeCallbacks(it) }

    /**
     * adView must be set before this runs, since it is the map key.
     */
    fun saveAdCreativeIdBundleSuccess() {
        getBundle()?.let { bundle ->
            GoogleAdCreativeIdBridge.getInstance().putCreativeId(adView!!, bundle.mapToNewModel())
        }
    }

    fun saveAdCreativeIdBundleFailure() {
        // A failure bundle is stored only when scale is set, and only if the failed bridge holds
        // no earlier bundle.
        getBundle()?.let { bundle ->
            scale?.let { scale ->
                GoogleAdCreativeIdFailedBridge.getInstance().putIfEmpty(bundle.mapToNewModel())
            }
        }
    }

    protected open fun getBundle(): AdCreativeIdBundle? = if (::idsProvider.isInitialized) idsProvider.get() else null

    /**
     * @return Ad view entity timeout measured in millis.
     */
    abstract val timeout: Long
}
