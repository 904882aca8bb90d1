/*
 * Holds the thread-dump interval for a sticky analytics setting.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class ThreadsAnalyticsParams :
    GarlaVelTypedAppSetting(featureName = "android_threads_analytics", sticky = true) {

    /**
     * The default comes from TimeUnit, so 10 minutes converts to 600 seconds.
     */
    open val threadsDumpCreationTimeIntervalInSeconds: Long by parameter(
        "threads_dump_creation_time_interval_seconds",
        TimeUnit.MINUTES.toSeconds(10L)
    )
}
