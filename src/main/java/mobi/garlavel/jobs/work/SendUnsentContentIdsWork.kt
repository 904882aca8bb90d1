package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

/**
 * Sends the seen contents' ids that the feed could not send; what fails again is kept and the work
 * is tried again later. Its storage and sender are set before WorkManager runs it.
 */
class SendUnsentContentIdsWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    lateinit var unsentIdsStorage: UnsentIdsStorage

    lateinit var contentIdsSender: ContentIdsSender

    override fun doWork(params: Data): ListenableWorker.Result {
        val contentIds = unsentIdsStorage.takeAll().distinct()
        if (contentIds.isEmpty()) {
            return ListenableWorker.Result.success()
        }
        return try {
            contentIdsSender.send(contentIds).blockingAwait()
            ListenableWorker.Result.success()
        } catch (e: RuntimeException) {
            unsentIdsStorage.add(contentIds)
            ListenableWorker.Result.retry()
        }
    }
}
