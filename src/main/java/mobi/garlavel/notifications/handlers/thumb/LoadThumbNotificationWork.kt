/*
 * The NotificationParams reach the worker as the bytes of a marshalled Parcel stored in
 * WorkManager Data. inputData writes those bytes and performWork reads them back. After that it
 * injects its fields and hands the params to LoadThumbNotificationController on the worker thread.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Context
import android.os.Parcel
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import mobi.garlavel.di.Injector
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.util.workmanager.BaseWork

/** Loads a push's picture and shows the notification with it (Android 12 on; see NotificationDisplayerProxy). */
class LoadThumbNotificationWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    @Inject
    lateinit var loadThumbNotificationController: LoadThumbNotificationController

    @Inject
    lateinit var notificationDisplayer: NotificationDisplayer

    override fun performWork(params: WorkerParameters): Result {
        // Missing or unreadable bytes end the work with failure, which WorkManager does not retry,
        // before any injection happens.
        val notificationParams = params.inputData.getByteArray(KEY_PARAMS)?.let(::readParams) ?: return Result.failure()
        // The lateinit fields are set only here, so nothing may use them before this line.
        Injector.inject(Injector.getAppComponent(), this)
        // Runs synchronously, and success is reported once it returns.
        loadThumbNotificationController.showNotificationWithThumb(notificationParams, applicationContext)
        return Result.success()
    }

    companion object {
        private const val KEY_PARAMS = "mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork.PARAMS"

        /**
         * WorkManager limits Data to 10 KB once serialised, and build() throws when the limit is
         * exceeded. The marshalled params, including any bitmap they hold, must stay under it.
         */
        fun inputData(notificationParams: NotificationParams): Data {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(notificationParams, 0)
                return Data.Builder().putByteArray(KEY_PARAMS, parcel.marshall()).build()
            } finally {
                // The parcel is recycled even if writing or marshalling throws.
                parcel.recycle()
            }
        }

        /**
         * The readParcelable overload used here is deprecated from API 33. The app's class loader
         * is needed to recreate NotificationParams.
         */
        @Suppress("DEPRECATION")
        private fun readParams(bytes: ByteArray): NotificationParams? {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end of the data, so it must be reset
                // before reading.
                parcel.setDataPosition(0)
                return parcel.readParcelable(NotificationParams::class.java.classLoader)
            } finally {
                parcel.recycle()
            }
        }
    }
}
