package mobi.garlavel.jobs.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.d_2

import d00.l_2

import mobi.garlavel.util.workmanager.BaseWork

class MediaCacheClearWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    /**
     * Must be assigned before doWork runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMediaCacheManager: l_2

    override fun doWork(params: d_2): ListenableWorker.Result {
        mMediaCacheManager.d()
        // Success is reported whenever d() returns normally; no retry is ever requested.
        return ListenableWorker.Result.success()
    }

    companion object
}
