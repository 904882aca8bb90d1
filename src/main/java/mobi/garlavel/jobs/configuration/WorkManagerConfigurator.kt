/*
 * Sets up WorkManager as the app's job engine with a custom worker factory, and returns the runner
 * that schedules on it. configure initializes WorkManager once per process, guarded by a
 * synchronized flag, and then asks its provider for a WorkRunner. When WorkManager later builds a
 * work, WorksFactory creates it by reflection. It then fills the work's dependency fields from the
 * app's graph, looked up by entry name according to the worker's type.
 */
package mobi.garlavel.jobs.configuration

import mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.analytics.AnalyticsDataTransmitter
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.cache.MediaCacheManager
import mobi.garlavel.di.Injector
import mobi.garlavel.jobs.runner.JobRunner
import mobi.garlavel.jobs.runner.WorkRunner
import mobi.garlavel.jobs.work.ANREventSendWork
import mobi.garlavel.jobs.work.AnalyticsDataWork
import mobi.garlavel.jobs.work.AppCrashedEventSendWork
import mobi.garlavel.jobs.work.InAppsBackendTransactionWork
import mobi.garlavel.jobs.work.SendUnsentContentIdsWork
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.jobs.work.MediaCacheClearWork
import mobi.garlavel.jobs.coworker.AnrEventCoworker
import mobi.garlavel.jobs.coworker.AppCrashedEventCoworker
import mobi.garlavel.jobs.coworkers.InAppsTransactionCoworker
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import mobi.garlavel.debugpanel.NotificationWork
import mobi.garlavel.notifications.PushNotificationHandler

/**
 * The job engine is WorkManager, one per process: the app's first start in the process initializes
 * it, with a factory that gives the analytics works the transmitter their stored events are read
 * through, and [WorkRunner] schedules on it.
 */
class WorkManagerConfigurator @Inject constructor(
    private val context: Context,
    private val workRunnerProvider: Provider<WorkRunner>
) : JobConfigurator {

    /**
     * Initialization comes first, so the runner is only requested once WorkManager has its
     * configuration. A repeated configure skips initialization and just asks the provider again.
     */
    override fun configure(): JobRunner {
        initializeWorkManager(context)
        return workRunnerProvider.get()
    }

    /**
     * Works are made by WorkManager, outside the graph, so like the app's other system-made objects
     * they take what they need from the app's graph.
     */
    private object WorksFactory : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
            // Every worker class needs a public constructor taking exactly (Context,
            // WorkerParameters). An unknown class name or a missing constructor throws here rather
            // than yielding null.
            val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
            // These are separate ifs, not else branches, so a worker that is several of these
            // types gets every matching field set.
            if (worker is AnalyticsDataWork<*, *>) {
                worker.analyticsDataTransmitter = Injector.entry<AnalyticsDataTransmitter>("analyticsDataTransmitter")
            }
            if (worker is AppCrashedEventSendWork) {
                worker.analyticsDataTransmitter = Injector.entry<AnalyticsDataTransmitter>("analyticsDataTransmitter")
                worker.coworker = Injector.entry<AppCrashedEventCoworker>("appCrashedEventCoworker")
            }
            if (worker is ANREventSendWork) {
                worker.analyticsDataTransmitter = Injector.entry<AnalyticsDataTransmitter>("analyticsDataTransmitter")
                worker.coworker = Injector.entry<AnrEventCoworker>("anrEventCoworker")
            }
            if (worker is AppBandmasterNeededBaseWork) {
                worker.appInstallationManager = Injector.entry<AppInstallationManager>("appInstallationManager")
            }
            if (worker is NotificationWork) {
                worker.pushNotificationHandler = Injector.entry<PushNotificationHandler>("pushNotificationHandler")
            }
            if (worker is InAppsBackendTransactionWork) {
                worker.coworker = Injector.entry<InAppsTransactionCoworker>("inAppsTransactionCoworker")
            }
            if (worker is SendUnsentContentIdsWork) {
                worker.unsentIdsStorage = Injector.entry<UnsentIdsStorage>("unsentIdsStorage")
                // The sender is a new instance for each work rather than an entry taken from the
                // graph.
                worker.contentIdsSender = ContentIdsSender()
            }
            if (worker is CheckNativeCrashesWork) {
                worker.coworker = Injector.entry<CheckNativeCrashesCoworker>("checkNativeCrashesCoworker")
            }
            if (worker is MediaCacheClearWork) {
                worker.mMediaCacheManager = Injector.entry<MediaCacheManager>("mediaCacheManager")
            }
            return worker
        }
    }

    private companion object {
        /**
         * Lives in the companion, so it holds once per process. A second configure in the same
         * process skips WorkManager.initialize, which throws if called twice.
         */
        private var initialized = false

        /**
         * Synchronized on the companion so two threads can't both read false and initialize twice.
         */
        @Synchronized
        fun initializeWorkManager(context: Context) {
            if (!initialized) {
                WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(WorksFactory).build())
                initialized = true
            }
        }
    }
}
