/*
 * A WorkManager job whose performWork clears the media cache through MediaCacheManager and then
 * reports success.
 */
package mobi.garlavel.jobs.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import mobi.garlavel.cache.MediaCacheManager
import mobi.garlavel.util.workmanager.BaseWork

class MediaCacheClearWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    /**
     * This must be assigned before performWork runs, because reading it while unset throws
     * UninitializedPropertyAccessException before clear() is reached.
     */
    lateinit var mMediaCacheManager: MediaCacheManager

    override fun performWork(params: WorkerParameters): ListenableWorker.Result {
        mMediaCacheManager.clear()
        // Success is reported whenever clear() returns normally; no retry is ever requested.
        return ListenableWorker.Result.success()
    }

    companion object
}
