package mobi.garlavel.util.workmanager

import android.content.Context
import androidx.work.WorkerParameters

/**
 * The base of the works that send what the user's consent covers (the analytics batches). The
 * consent is settled before such a batch exists: the sender only collects until the installation
 * is accepted, so the work itself runs as a [BaseWork].
 */
abstract class GdprNeededBaseWork(context: Context, workerParams: WorkerParameters) :
    BaseWork(context, workerParams)
