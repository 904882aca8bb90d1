package mobi.garlavel.util.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The base of the app's background works: WorkManager runs [doWork] on its own thread, which hands
 * the work's parameters (its input data among them) to [performWork].
 */
abstract class BaseWork(context: Context, private val workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    final override fun doWork(): Result = performWork(workerParams)

    abstract fun performWork(params: WorkerParameters): Result
}
