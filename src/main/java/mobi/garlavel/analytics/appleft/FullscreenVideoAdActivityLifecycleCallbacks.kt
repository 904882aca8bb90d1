/*
 * Activity lifecycle callbacks that mark, in the shared AppLeftStateMachine, when one of the
 * listed ad SDK fullscreen activities starts and stops.
 */
package mobi.garlavel.analytics.appleft

import android.app.Activity
import co.`milavia`.bricks.extras.activity.SimpleActivityLifecycleCallback
import javax.inject.Inject

/**
 * Tells the [AppLeftStateMachine] while an ad network's fullscreen ad screen is on top.
 */
class FullscreenVideoAdActivityLifecycleCallbacks @Inject constructor(
    private val machine: AppLeftStateMachine
) : SimpleActivityLifecycleCallback() {

    override fun onActivityStarted(activity: Activity) {
        if (isFullscreenAd(activity)) machine.onFullscreenVideoAdShown()
    }

    /**
     * Start and stop bound the whole time the ad activity is visible, not only while it is in
     * front.
     */
    override fun onActivityStopped(activity: Activity) {
        if (isFullscreenAd(activity)) machine.onFullscreenVideoAdClosed()
    }

    /**
     * Matches by exact class name, so a subclass or any other ad screen is not counted.
     */
    private fun isFullscreenAd(activity: Activity) = activity.javaClass.name in FULLSCREEN_AD_ACTIVITIES

    private companion object {
        val FULLSCREEN_AD_ACTIVITIES = setOf(
            "com.mopub.mobileads.MoPubFullscreenActivity",
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.google.android.gms.ads.AdActivity",
            "com.facebook.ads.AudienceNetworkActivity"
        )
    }
}
