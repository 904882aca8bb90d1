package mobi.garlavel.ads

import co.`milavia`.bricks.extras.os.IntentsMonitor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The watchdog of the fullscreen ads (interstitial, app open, rewarded): the intents monitor is
 * suspended while such an ad shows; once it is hidden, the ad's network is the last one shown.
 */
@Singleton
class WatchdogInterstitialAndRewardedAdManager @Inject constructor() : WatchdogAdManager() {

    private var showing = false

    @JvmOverloads
    fun onAdShowing(tierName: String? = null) {
        onAdNetShown(tierName ?: FULLSCREEN_AD)
        if (!showing) {
            showing = true
            IntentsMonitor.suspend()
        }
    }

    @JvmOverloads
    fun onAdShowed(tierName: String? = null) = onAdShowing(tierName)

    fun onAdHidden() {
        if (showing) {
            showing = false
            IntentsMonitor.resume()
        }
    }

    private companion object {
        const val FULLSCREEN_AD = "fullscreen"
    }
}
