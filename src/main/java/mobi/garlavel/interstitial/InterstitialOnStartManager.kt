package mobi.garlavel.interstitial

import javax.inject.Inject
import mobi.garlavel.ads.interstitial.InterstitialAdController

/**
 * The start's interstitial as the screens see it: whether popups were shown at start (the
 * onboarding counts as such), kept by [AdOnStartManager].
 */
class InterstitialOnStartManager @Inject constructor(
    private val adOnStartManager: AdOnStartManager
) {

    var wasPopupsOnStart: Boolean
        get() = adOnStartManager.wasPopupsOnStart
        set(value) = adOnStartManager.setWasPopupsOnStart(value)

    fun onInterstitialLoadingStarted() = adOnStartManager.onInterstitialLoadingStarted()

    fun onAdShown(controller: InterstitialAdController) = adOnStartManager.setAdShowingNow()

    /** The loader is done with the ad: it is dropped and the feed runs again. */
    fun onInterstitialFinished(controller: InterstitialAdController) {
        controller.reset()
        adOnStartManager.onInterstitialFinished()
    }

    /** The load failed or timed out: the feed runs again. */
    fun unfreeze() = adOnStartManager.onInterstitialFinished()
}
