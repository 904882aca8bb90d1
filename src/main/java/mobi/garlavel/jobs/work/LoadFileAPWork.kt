package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.WorkerParameters
import mobi.garlavel.util.workmanager.BaseWork

/**
 * A background work that loads a file, which injects itself through the root graph
 * (AppComponent.injectLoadFileAPWork). No file of the first commit says what it loads or
 * schedules it, so its step is left to a subclass.
 */
abstract class LoadFileAPWork(context: Context, workerParams: WorkerParameters) :
    BaseWork(context, workerParams)
