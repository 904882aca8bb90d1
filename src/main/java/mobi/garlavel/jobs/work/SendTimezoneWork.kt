package mobi.garlavel.jobs.work

import android.content.Context
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.timezone.TimezoneManager
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Reports the device's time zone if it changed (TimezoneManager). WorkManager creates the work,
 * so it injects itself through the root graph (AppComponent.injectSendTimezoneWork).
 */
class SendTimezoneWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    @Inject
    lateinit var timezoneManager: TimezoneManager

    override fun performWork(params: WorkerParameters): Result {
        (Injector.getAppComponent() as AppComponent).injectSendTimezoneWork(this)
        timezoneManager.updateTimezoneIfNeeded()
        return Result.success()
    }
}
