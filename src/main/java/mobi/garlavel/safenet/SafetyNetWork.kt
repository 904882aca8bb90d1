package mobi.garlavel.safenet

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

/**
 * The device attestation as a background work (its checked-in injector's): once the installation
 * is accepted, [SafetyNetManager] attests the device unless it has already finished or used up its
 * attempts. Nothing schedules it: the manager attests by itself when the app becomes visible.
 */
class SafetyNetWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var safetyNetManager: SafetyNetManager

    override fun doWork(params: Data): ListenableWorker.Result {
        safetyNetManager.init()
        return ListenableWorker.Result.success()
    }
}
