package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.io.File
import mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Reports the dumps that native crashes left in the folder of its input (the native crash
 * handler's) through [CheckNativeCrashesCoworker], which deletes them.
 */
class CheckNativeCrashesWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    /** Set by the works' factory before the work runs. */
    lateinit var coworker: CheckNativeCrashesCoworker

    override fun performWork(params: WorkerParameters): ListenableWorker.Result =
        coworker.doWork(params.inputData.getString(DUMPS_DIRECTORY_KEY)).toWorkResult()

    companion object {
        private const val DUMPS_DIRECTORY_KEY = "CheckNativeCrashesWork.DUMPS_DIRECTORY"

        /** The folder the native crash handler writes its dumps to. */
        fun dumpsDirectory(context: Context): File = File(context.filesDir, "breakpad")

        fun createInputData(context: Context): Data =
            Data.Builder().putString(DUMPS_DIRECTORY_KEY, dumpsDirectory(context).absolutePath).build()
    }
}
