/*
 * Every lifecycle callback is passed to a controller built around this service. The controller's
 * handleIntent runs on the IntentService's worker thread. Callers put the params into the start
 * intent with fillExtras.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.app.IntentService
import android.content.Intent
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.displayers.NotificationDisplayer

/**
 * Loads a push's picture in the foreground before Android 12 and shows the notification with it
 * ([LoadThumbNotificationServiceController]); from Android 12 on [LoadThumbNotificationWork] does it.
 */
@Suppress("DEPRECATION")
class LoadThumbNotificationService : IntentService("LoadThumbNotificationService") {

    @Inject
    lateinit var loadThumbNotificationController: Lazy<LoadThumbNotificationController>

    @Inject
    lateinit var notificationDisplayer: Lazy<NotificationDisplayer>

    /**
     * Created together with the service object, so it already exists when onCreate runs.
     */
    private val controller = LoadThumbNotificationServiceController(this)

    override fun onCreate() {
        super.onCreate()
        controller.serviceCreate()
    }

    override fun onDestroy() {
        controller.serviceDestroy()
        super.onDestroy()
    }

    /**
     * The system may pass a null intent. It is replaced with an empty one so the controller never
     * receives null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        controller.startCommand(intent ?: Intent(), flags, startId)

    override fun onHandleIntent(intent: Intent?) {
        controller.handleIntent(intent)
    }

    companion object {
        /**
         * Whoever reads the params extra must use this same constant.
         */
        const val NOTIFICATION_PARAMS_KEY =
            "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY"

        /**
         * Stores the Parcelable params under NOTIFICATION_PARAMS_KEY.
         */
        fun fillExtras(params: NotificationParams, intent: Intent) {
            intent.putExtra(NOTIFICATION_PARAMS_KEY, params)
        }
    }
}
