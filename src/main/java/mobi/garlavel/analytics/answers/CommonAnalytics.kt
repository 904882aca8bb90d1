/*
 * Builds named splash-screen and push-image events and passes them to the AnalyticsWrapper object,
 * which forwards them or queues them until setup. Splash events carry a criterion parameter naming
 * the startup step involved, turned from its class into a short label. The injectable constructor
 * always passes the AnalyticsWrapper object.
 */
package mobi.garlavel.analytics.answers

import androidx.annotation.VisibleForTesting

import co.`milavia`.start.Startup

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.PrivacyStartup
import mobi.garlavel.app.start.regular.RegionStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup

@Singleton
class CommonAnalytics @VisibleForTesting constructor(private val analyticsWrapper: AnalyticsWrapper) {
    @Inject
    constructor() : this(AnalyticsWrapper)


    /** @see [InnerEventsTracker.trackPushImageNotLoaded] */
    @Deprecated("Use [InnerEventsTracker#trackPushImageNotLoaded] instead")
    fun logPushImageNotShown(imageLoadTimeMs: Long?) =
        analyticsWrapper.log(
            Event(
                eventName = "push_image_not_shown",
                paramsSetup = {
                    imageLoadTimeMs?.let { putLong(KEY_IMAGE_LOAD_TIME, it) }
                }
            )
        )

    /** @see [InnerEventsTracker.trackPushImageNotLoaded] */
    @Deprecated("Use [InnerEventsTracker#trackPushImageNotLoaded] instead")
    fun logPushImageNotShown() = analyticsWrapper.log(Event("push_image_not_shown"))

    /**
     * is_completed is added only when isCompleted is non-null; criterion is always added. For
     * example, (null, RegionStartup) logs Splashscreen_frozen with only criterion=REGION.
     */
    fun logFrozenSplash(isCompleted: Boolean?, startup: Class<out Startup>) =
        analyticsWrapper.log(Event(
            eventName = "Splashscreen_frozen",
            paramsSetup = {
                isCompleted?.let { putBoolean(KEY_IS_COMPLETED, it) }
                putString(KEY_CRITERION, getStartupName(startup))
            }
        ))

    /**
     * Logs Splashscreen_user_leave with just the criterion label of the given startup step.
     */
    fun logLeaveSplash(startup: Class<out Startup>) {
        analyticsWrapper.log(Event("Splashscreen_user_leave") {
            putString(KEY_CRITERION, getStartupName(startup))
        })
    }

    /**
     * Matches by exact class equality, so a subclass of a listed startup falls to the else branch
     * and reports its fully qualified class name instead of a short label.
     */
    private fun getStartupName(startupClass: Class<out Startup>): String = when (startupClass) {
        PrivacyStartup::class.java -> "GDPR"
        FetchedInstallationStartup::class.java -> "INSTALL"
        RegionStartup::class.java -> "REGION"
        ExperimentsSwapStartup::class.java -> "EXPERIMENTS"
        FeaturesSwapStartup::class.java -> "FEATURES"
        else -> startupClass.name
    }

    /**
     * Parameter keys shared by the event builders above.
     */
    private companion object {
        @Deprecated("")
        const val KEY_CRITERION = "criterion"

        @Deprecated("")
        const val KEY_IMAGE_LOAD_TIME = "image_load_time_ms"

        @Deprecated("")
        const val KEY_IS_COMPLETED = "is_completed"
    }
}
