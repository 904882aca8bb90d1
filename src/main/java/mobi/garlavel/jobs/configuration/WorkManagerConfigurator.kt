package mobi.garlavel.jobs.configuration

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.jobs.runner.JobRunner
import mobi.garlavel.jobs.runner.WorkRunner
import mobi.garlavel.jobs.work.AnalyticsDataWork

/**
 * The job engine is WorkManager: it is initialized here with a factory that gives the analytics
 * works the transmitter their stored events are read through, and [WorkRunner] schedules on it.
 */
class WorkManagerConfigurator @Inject constructor(
    private val context: Context,
    private val workRunnerProvider: Provider<WorkRunner>
) : JobConfigurator {

    override fun configure(): JobRunner {
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(WorksFactory()).build())
        return workRunnerProvider.get()
    }

    private inner class WorksFactory : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
            val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
            if (worker is AnalyticsDataWork<*, *>) {
                worker.analyticsDataTransmitter = workRunnerProvider.get().analyticsDataTransmitter
            }
            return worker
        }
    }
}
