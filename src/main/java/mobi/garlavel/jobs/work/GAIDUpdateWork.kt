package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.WorkerParameters
import mobi.garlavel.app.ads.AdLimitTrackingController
import mobi.garlavel.di.Injector
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Reads the device's advertising settings again (whether the user limits ad tracking).
 */
class GAIDUpdateWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    override fun performWork(params: WorkerParameters): Result {
        Injector.entry<AdLimitTrackingController>("adLimitTrackingController").update()
        return Result.success()
    }
}
