package mobi.garlavel.util.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.app.installation.AppInstallationManager

/**
 * The base of the works that talk to the app's backend for this installation: such a work runs
 * only once the installation is accepted (the installation startups accept it); until then it is
 * tried again later. [appInstallationManager] is injected before WorkManager runs the work.
 */
abstract class AppBandmasterNeededBaseWork(context: Context, workerParams: WorkerParameters) :
    BaseWork(context, workerParams) {

    @Inject
    lateinit var appInstallationManager: AppInstallationManager

    final override fun performWork(params: WorkerParameters): ListenableWorker.Result {
        if (appInstallationManager.acceptedInstallation == null) {
            return ListenableWorker.Result.retry()
        }
        return doWork(params.inputData)
    }

    abstract fun doWork(params: Data): ListenableWorker.Result
}
