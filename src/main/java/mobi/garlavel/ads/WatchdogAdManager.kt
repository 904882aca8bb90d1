package mobi.garlavel.ads

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import co.`milavia`.bricks.extras.os.IntentsMonitor
import mobi.garlavel.ads.utils.WatchdogAdUtils

/**
 * Keeps an ad from opening a store or a browser by itself: once an ad of some network has been
 * shown, an intent that looks like an ad's ([WatchdogAdUtils.checkIfIntentShady]) is let through
 * only shortly after the user touched an ad. While an ad is on screen the app suspends the
 * [IntentsMonitor], so the ad's own click-throughs pass.
 */
abstract class WatchdogAdManager : IntentsMonitor.IntentInterceptor {

    /** The tier (network) of the last ad shown; null until an ad was shown. */
    @Volatile
    var lastShownAdNet: String? = null
        protected set

    @Volatile
    private var lastClickTime = 0L

    init {
        IntentsMonitor.getInstance().addInterceptor(this)
    }

    protected fun onAdNetShown(tierName: String?) {
        if (!tierName.isNullOrEmpty()) lastShownAdNet = tierName
    }

    protected fun onUserClick() {
        lastClickTime = SystemClock.uptimeMillis()
    }

    override fun interceptIntent(intent: Intent, fromApplication: Boolean): Boolean {
        val status = WatchdogAdUtils.checkIfIntentShady(intent, fromApplication, lastShownAdNet)
        if (status != WatchdogAdUtils.IntentStatus.AD && status != WatchdogAdUtils.IntentStatus.POSSIBLE_AD) {
            return false
        }
        if (SystemClock.uptimeMillis() - lastClickTime <= CLICK_WINDOW_MILLIS) {
            return false
        }
        Log.w(TAG, "blocked an intent of $lastShownAdNet without a click: $intent")
        return true
    }

    private companion object {
        const val TAG = "AdsWatchdog"
        const val CLICK_WINDOW_MILLIS = 3000L
    }
}
