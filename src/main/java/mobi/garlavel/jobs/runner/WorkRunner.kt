/*
 * Turns each JobRunner call into a one-time WorkManager request. Stats and log batches are written
 * through analyticsDataTransmitter into the request's input data and queued under one unique name
 * per kind with APPEND_OR_REPLACE, so they run one after another. Crash and ANR events go as plain
 * requests. Single tasks use KEEP so a pending copy is not doubled, while push registration and
 * the delayed cleanups use REPLACE so the latest call wins.
 */
package mobi.garlavel.jobs.runner

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.AnalyticsDataTransmitter
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.jobs.work.ANREventSendWork
import mobi.garlavel.jobs.work.AppCrashedEventSendWork
import mobi.garlavel.jobs.work.AnalyticsDataWork
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import mobi.garlavel.jobs.work.LogsDataWork
import mobi.garlavel.jobs.work.GAIDUpdateWork
import mobi.garlavel.jobs.work.InAppsBackendTransactionWork
import mobi.garlavel.jobs.work.SendUnsentContentIdsWork
import mobi.garlavel.jobs.work.MediaCacheClearWork
import mobi.garlavel.jobs.work.NewInnerStatsDataWork
import mobi.garlavel.jobs.work.PushRegisterWork
import mobi.garlavel.jobs.work.VacuumWork
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.debugpanel.NotificationWork
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork
import androidx.work.Data
import androidx.work.ExistingWorkPolicy.KEEP
import androidx.work.ExistingWorkPolicy.REPLACE

/**
 * The [JobRunner] on WorkManager. A batch is stored through [analyticsDataTransmitter] and its send
 * is a one-time work that reads it back; each kind of batch has one chain of works.
 */
@Singleton
class WorkRunner @Inject constructor(
    private val context: Context,
    val analyticsDataTransmitter: AnalyticsDataTransmitter
) : JobRunner {

    /**
     * A getter, not a stored field: each use asks WorkManager.getInstance for the manager.
     */
    private val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    /**
     * Empty, because this runner needs no setup before works are enqueued.
     */
    override fun start() = Unit

    override fun sendStatsData(events: List<InnerStatEvent>, withDelay: Boolean, async: Boolean) {
        // Stats share the STATS_WORK chain and are written under STATS_KEY. For example,
        // withDelay=true with async=false gives 0 s, and both true gives SEND_DELAY_SEC, which is
        // 5 s.
        enqueue(NewInnerStatsDataWork::class.java, STATS_WORK, STATS_KEY, events, withDelay && async)
    }

    override fun sendLogs(events: List<LogEvent>) {
        // Logs never wait, since the delay flag is fixed at false, and they chain under LOGS_WORK
        // apart from stats.
        enqueue(LogsDataWork::class.java, LOGS_WORK, LOGS_KEY, events, false)
    }

    override fun sendAppCrashedEvent(event: CrashLogEvent) {
        // Not unique, so each crash gets its own request and two crashes in a row are both kept.
        // The event is written by the transmitter before the request is enqueued.
        workManager.enqueue(OneTimeWorkRequest.Builder(AppCrashedEventSendWork::class.java)
            .setInputData(analyticsDataTransmitter.writeEvents(listOf(event), APP_CRASHED_KEY)).build())
    }

    /**
     * The same path as a crash, under ANR_KEY and ANREventSendWork.
     */
    override fun sendANREvent(event: CrashLogEvent) {
        workManager.enqueue(OneTimeWorkRequest.Builder(ANREventSendWork::class.java)
            .setInputData(analyticsDataTransmitter.writeEvents(listOf(event), ANR_KEY)).build())
    }

    override fun runPushRegister(token: String, fromFCM: Boolean) {
        val input = Data.Builder()
            .putString(PushRegisterWork.KEY_TOKEN, token)
            .putBoolean(PushRegisterWork.KEY_FROM_FCM, fromFCM)
            .build()
        // With REPLACE, a newer token cancels a registration still pending, so the latest token is
        // the one sent.
        workManager.enqueueUniqueWork(PUSH_REGISTER_WORK, REPLACE,
            OneTimeWorkRequest.Builder(PushRegisterWork::class.java).setInputData(input).build())
    }

    override fun runLoadThumbNotification(notificationParams: NotificationParams) {
        workManager.enqueue(OneTimeWorkRequest.Builder(LoadThumbNotificationWork::class.java)
            .setInputData(LoadThumbNotificationWork.inputData(notificationParams)).build())
    }

    override fun runDebugNotification(push: Map<String, String>) {
        workManager.enqueue(OneTimeWorkRequest.Builder(NotificationWork::class.java)
            .setInputData(Data.Builder().putAll(push).build()).build())
    }

    override fun runInAppsBackendTransaction(purchaseToken: String) {
        // The token is part of the unique name, so each purchase has its own chain and KEEP drops
        // a repeat for the same token while one is queued or running.
        workManager.enqueueUniqueWork(IN_APPS_TRANSACTION_WORK + purchaseToken, KEEP,
            OneTimeWorkRequest.Builder(InAppsBackendTransactionWork::class.java)
                .setInputData(InAppsBackendTransactionWork.createInputData(purchaseToken)).build())
    }

    override fun runSendUnsentContentIds() {
        // With KEEP, calls made while this work is queued or running are dropped.
        workManager.enqueueUniqueWork(SEND_UNSENT_CONTENT_IDS_WORK, KEEP,
            OneTimeWorkRequest.Builder(SendUnsentContentIdsWork::class.java).build())
    }

    override fun runGAIDUpdater() {
        workManager.enqueueUniqueWork(GAID_WORK, KEEP, OneTimeWorkRequest.Builder(GAIDUpdateWork::class.java).build())
    }

    override fun runCheckNativeCrashes() {
        // The dumps folder is resolved here from the context and passed in as input.
        workManager.enqueueUniqueWork(CHECK_NATIVE_CRASHES_WORK, KEEP, OneTimeWorkRequest.Builder(CheckNativeCrashesWork::class.java)
            .setInputData(CheckNativeCrashesWork.createInputData(context))
            .build())
    }

    override fun runMediaCacheClearJob() {
        // REPLACE restarts the 30-minute wait on each call, so clearing runs only after 30 minutes
        // with no newer call and no cancel.
        workManager.enqueueUniqueWork(MEDIA_CACHE_CLEAR_WORK, REPLACE, OneTimeWorkRequest.Builder(MediaCacheClearWork::class.java)
            .setInitialDelay(MEDIA_CACHE_CLEAR_DELAY_MIN, TimeUnit.MINUTES)
            .build())
    }

    override fun cancelMediaCacheClearJob() {
        workManager.cancelUniqueWork(MEDIA_CACHE_CLEAR_WORK)
    }

    override fun runVacuumRunner() {
        // Same pattern with a 1-minute delay under VACUUM_WORK.
        workManager.enqueueUniqueWork(VACUUM_WORK, REPLACE, OneTimeWorkRequest.Builder(VacuumWork::class.java)
            .setInitialDelay(VACUUM_DELAY_MIN, TimeUnit.MINUTES)
            .build())
    }

    override fun cancelVacuumRunner() {
        workManager.cancelUniqueWork(VACUUM_WORK)
    }

    private fun enqueue(
        work: Class<out AnalyticsDataWork<*, *>>,
        name: String,
        key: String,
        events: List<Any>,
        withDelay: Boolean
    ) {
        // An empty batch enqueues nothing, so no empty work joins the chain.
        if (events.isEmpty()) return
        // Events are stored under the key passed in (STATS_KEY or LOGS_KEY), and the delay is 0 s
        // unless the caller asks for one.
        val request = OneTimeWorkRequest.Builder(work)
            .setInputData(analyticsDataTransmitter.writeEvents(events, key))
            .setInitialDelay(if (withDelay) SEND_DELAY_SEC else 0L, TimeUnit.SECONDS)
            .build()
        // Each batch has its own stored events, so a new send queues behind one still waiting.
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    private companion object {
        /**
         * In seconds, and used only when enqueue is asked to delay.
         */
        const val SEND_DELAY_SEC = 5L
        const val STATS_WORK = "NewInnerStatsDataWork"
        const val LOGS_WORK = "LogsDataWork"
        const val STATS_KEY = "NewInnerStatsDataJob.LOGS_ID"
        const val PUSH_REGISTER_WORK = "PushRegisterWork"
        const val GAID_WORK = "GAIDUpdateWork"
        const val SEND_UNSENT_CONTENT_IDS_WORK = "SendUnsentContentIdsWork"
        const val CHECK_NATIVE_CRASHES_WORK = "CheckNativeCrashesWork"
        const val IN_APPS_TRANSACTION_WORK = "InAppsBackendTransactionWork_"
        const val MEDIA_CACHE_CLEAR_WORK = "MediaCacheClearWork"
        const val MEDIA_CACHE_CLEAR_DELAY_MIN = 30L
        const val VACUUM_WORK = "VacuumWork"
        const val VACUUM_DELAY_MIN = 1L
        const val APP_CRASHED_KEY = "AppCrashedEventSendWork_ARGS"
        const val ANR_KEY = "ANREventSendWork_ARGS"
        const val LOGS_KEY = "mobi.garlavel.jobs.work.LogsDataJob.LOGS_JSON"
    }
}
