package mobi.garlavel.debugpanel

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork

/**
 * The debug panel's push: its input data is a push's data, which goes to the push handler as a
 * push from the debug panel (so the debug list of received pushes does not record it again).
 */
class NotificationWork(context: Context, workerParams: WorkerParameters) :
    AppBandmasterNeededBaseWork(context, workerParams) {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun doWork(params: Data): ListenableWorker.Result {
        val push = params.keyValueMap.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()
        if (push.isEmpty()) {
            return ListenableWorker.Result.failure()
        }
        pushNotificationHandler.handlePushMessage(push, true)
        return ListenableWorker.Result.success()
    }
}
