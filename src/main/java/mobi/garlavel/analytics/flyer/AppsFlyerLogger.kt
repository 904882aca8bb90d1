/*
 * Gives a singleton entry point for AppsFlyer tracking: it forwards initialization, deep-link
 * tracking and events to the proxy and exposes the carrier's observables. It also derives
 * launch-based events from timestamps stored in prefs. Second-launch and retention-day events are
 * logged both to AnalyticsWrapper and through the proxy.
 */
package mobi.garlavel.analytics.flyer

import android.app.Activity
import android.app.Application

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.app.prefs.Prefs

@Singleton
class AppsFlyerLogger @Inject constructor(
    private val proxy: AppsFlyerProxy,
    private val carrier: AppsFlyerConversionCarrier,
    private val prefs: Prefs
) {

    /**
     * Limits trackRetention to one check per instance.
     */
    private var retentionTracked = false

    fun getDeepLinkObservable() = carrier.onDeeplinkHandledObservable

    fun getInstallAttributionObserver() = carrier.onInstallationAttributionObservable

    fun trackAppOpenedSecondTime() {
        // Needs a recorded first launch, and records the second launch only once.
        if (prefs.getLong("pref.first_launch", -1) == -1L) return
        if (prefs.getLong("pref.second_launch", -1) != -1L) return
        prefs.putLong("pref.second_launch", System.currentTimeMillis())
        AnalyticsWrapper.log("second_app_opened")
        trackEvent("second_app_opened")
    }

    fun trackRetention() {
        if (retentionTracked) return
        // Set before the first-launch check, so if no first launch is stored yet, later calls on
        // this instance do nothing.
        retentionTracked = true

        val firstLaunch = prefs.getLong("pref.first_launch", -1)
        if (firstLaunch < 0) return

        val currentDays =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstLaunch).toInt()

        val sentRd = prefs.getInt("pref.appflyer.stat.rd", -1)
        // Only days later than the last sent milestone pass. For example, with first launch 7.5
        // days ago, currentDays is 7; if sentRd is 3, rd7 is logged and 7 stored. On day 8 nothing
        // is logged, and a skipped milestone is never sent later.
        if (currentDays <= sentRd) return

        when (currentDays) {
            0, 1, 3, 7, 10, 20, 30, 90 -> {
                val statName = "rd" + currentDays
                AnalyticsWrapper.log(statName)
                trackEvent(statName)
                prefs.putInt("pref.appflyer.stat.rd", currentDays)
            }
        }
    }

    private fun trackEvent(eventName: String) = this.trackEventWithValues(eventName, null)

    private fun trackEventWithValues(eventName: String, eventValues: Map<String, Any>?) {
        proxy.trackEvent(eventName, eventValues)
    }

    fun init(application: Application) = proxy.initialize(application)

    fun trackConversionAttributes() = carrier.deliverPackage()

    fun trackDeepLinking(activity: Activity) = proxy.trackDeepLinking(activity)

    fun trackSignUp() = trackEvent("Success_SignUp")

    companion object {
    }

}
