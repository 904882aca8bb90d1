/*
 * Drives a foreground service that shows a loading notification while a push thumbnail is fetched,
 * then shows the real notice. On create and on each start command the service enters the
 * foreground under a fixed loading id. Each intent is handled at once if the app is initialised
 * and the lifecycle is at least CREATED, and is otherwise deferred. The loading notification is
 * removed after each handled intent.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.Lifecycle

import co.`milavia`.bricks.Assert

import kotlin.Lazy

import mobi.garlavel.R
import mobi.garlavel.app.controllers.ServiceAppInitAwaitController
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.di.Injector
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.notifications.getNotificationParams

class LoadThumbNotificationServiceController(
    private val loadThumbService: LoadThumbNotificationService
) : ServiceAppInitAwaitController() {

    /**
     * Read lazily so the service's providers are accessed only after the injection done in
     * onServiceCreate.
     */
    private val controllerLazy: Lazy<LoadThumbNotificationController> = lazy {
        loadThumbService.loadThumbNotificationController.get()
    }
    private val displayerLazy: Lazy<NotificationDisplayer> = lazy {
        loadThumbService.notificationDisplayer.get()
    }
    private val notificationId = 3

    private fun stopLoadingNotification() {
        ServiceCompat.stopForeground(loadThumbService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        NotificationManagerCompat.from(loadThumbService).cancel(NOTIFICATION_LOAD_ID)
    }

    private fun buildLoadingParams(params: NotificationParams?): NotificationParams = NotificationParams(
        title = "",
        text = loadThumbService.getString(R.string.notification_with_picture_loading_text),
        thumbUrl = "",
        bitmap = null,
        icon = 1,
        channel = Channel.Loading(),
        contentId = params?.contentId,
        contentType = "000000000",
        pushCause = params?.pushCause,
        tag = null,
        isGroupSoundWithChat = true
    )

    private fun showThumbNotification(intent: Intent?) {
        // If the intent or its params are missing, Assert.fail reports it and nothing is shown;
        // handleIntentSafely still removes the loading notification.
        val notificationParams = intent?.getNotificationParams(
            "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY"
        ) ?: run {
            Assert.fail("notificationParams is empty")
            return
        }
        // This is the same loading notification as buildLoadingParams, but it carries this push's
        // content id and cause.
        val notification = notificationParams.run {
            NotificationParams(
                title = "",
                text = loadThumbService.getString(R.string.notification_with_picture_loading_text),
                thumbUrl = "",
                bitmap = null,
                icon = 1,
                channel = Channel.Loading(),
                contentId = contentId,
                contentType = "000000000",
                pushCause = pushCause,
                tag = null,
                isGroupSoundWithChat = true
            )
        }
        // Reuses NOTIFICATION_LOAD_ID, so this replaces the foreground loading notification
        // instead of adding a second one.
        NotificationManagerCompat.from(loadThumbService)
            .notify(NOTIFICATION_LOAD_ID, notificationDisplayer.buildNotification(notification))
        // This call blocks while the thumbnail loads, so the loading notification stays visible
        // until the final notice is routed.
        loadThumbNotificationController.showNotificationWithThumb(notificationParams, loadThumbService.applicationContext)
    }

    private val loadThumbNotificationController: LoadThumbNotificationController
        get() = controllerLazy.value

    private val notificationDisplayer: NotificationDisplayer
        get() = displayerLazy.value

    private fun handleIntentSafely(intent: Intent?) {
        try {
            showThumbNotification(intent)
        } catch (e: Throwable) {
            Assert.fail(e)
        } finally {
            // Runs on success and on failure, dropping the foreground state and the loading
            // notification after each handled intent.
            stopLoadingNotification()
        }
    }

    private fun showLoadingForeground() {
        val notification = buildLoadingParams(null)
        loadThumbService.startForeground(NOTIFICATION_LOAD_ID, notificationDisplayer.buildNotification(notification))
    }

    fun handleIntent(intent: Intent?) {
        // Without both conditions, handling is deferred through runWhenState until the CREATED
        // state is reached.
        if (AppInitWatcher.isAppInited() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleIntentSafely(intent)
        } else {
            runWhenState(Lifecycle.State.CREATED) { handleIntentSafely(intent) }
        }
    }

    override val startResultCode: Int get() = notificationId

    override fun onServiceCreate() {
        super.onServiceCreate()
        // Injection must come before showLoadingForeground, which reads the displayer through the
        // lazy providers.
        Injector.inject(Injector.getAppComponent(), loadThumbService)
        showLoadingForeground()
    }

    override fun onServiceDestroy() {
        stopLoadingNotification()
        super.onServiceDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Enters the foreground again on every start, because an earlier intent's handling may
        // already have stopped it.
        showLoadingForeground()
        loadThumbService.onStart(intent, startId)
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private const val NOTIFICATION_LOAD_ID = 853
    }
}
