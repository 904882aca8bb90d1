package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.WorkerParameters
import mobi.garlavel.util.workmanager.BaseWork

/**
 * A background work on the unread contents, which injects itself through the root graph
 * (AppComponent.injectUnreadContentWork). No file of the first commit says what it does or
 * schedules it, so its step is left to a subclass.
 */
abstract class UnreadContentWork(context: Context, workerParams: WorkerParameters) :
    BaseWork(context, workerParams)
