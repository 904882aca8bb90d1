package mobi.garlavel.jobs.runner

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.notifications.NotificationParams

/** Runs the app's background jobs: sending stats and logs, and the periodic maintenance works. */
interface JobRunner {

    /** Starts what runs for the whole app session. */
    fun start()

    /**
     * Stores the events and sends them in the background, after a short delay when [withDelay]
     * and [async] both ask for it (events sent synchronously never wait).
     */
    fun sendStatsData(events: List<InnerStatEvent>, withDelay: Boolean, async: Boolean)

    /** Stores the log events and sends them in the background. */
    fun sendLogs(events: List<LogEvent>)

    /** Stores a crash event at once and reports it in the background. */
    fun sendAppCrashedEvent(event: CrashLogEvent)

    /** Stores an ANR event at once and reports it in the background. */
    fun sendANREvent(event: CrashLogEvent)

    /** Sends the received push token to the app's server in the background. */
    fun runPushRegister(token: String, fromFCM: Boolean)

    /** Loads the push's picture and shows its notification in the background. */
    fun runLoadThumbNotification(notificationParams: NotificationParams)

    /** Shows the debug panel's push ([push] is its data) as the push handler shows a received one. */
    fun runDebugNotification(push: Map<String, String>)

    /** Sends a store purchase whose validation failed to the app's server again in the background. */
    fun runInAppsBackendTransaction(purchaseToken: String)

    /** Sends the seen contents' ids that a feed could not send, in the background. */
    fun runSendUnsentContentIds()

    /** Reads the device's advertising settings again in the background. */
    fun runGAIDUpdater()

    /** Looks in the background for the dumps that native crashes left and reports them. */
    fun runCheckNativeCrashes()

    /** Schedules the clearing of the media cache (the app went to the background). */
    fun runMediaCacheClearJob()

    /** Stops a scheduled clearing of the media cache (the app is in use). */
    fun cancelMediaCacheClearJob()

    /** Schedules the compacting of the app's databases (the app went to the background). */
    fun runVacuumRunner()

    fun cancelVacuumRunner()
}
