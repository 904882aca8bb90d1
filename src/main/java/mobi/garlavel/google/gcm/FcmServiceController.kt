/*
 * Routes a service's Firebase messaging callbacks into push handling and token registration. Each
 * entry point runs its handler at once on the calling worker thread only when the app is
 * initialised and the lifecycle is at least CREATED. Otherwise it queues the handler through
 * runWhenState. The handlers reach their collaborators through lazies read from fcmService, which
 * onServiceCreate injects before the base creation step.
 */
package mobi.garlavel.google.gcm

import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.Assert
import com.google.firebase.messaging.RemoteMessage
import mobi.garlavel.app.controllers.ServiceAppInitAwaitController
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.di.Injector
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.push.register.PushRegisterManager
import timber.log.Timber

class FcmServiceController(private val fcmService: FcmService) : ServiceAppInitAwaitController() {

    private val pushNotificationHandler: PushNotificationHandler by lazy { fcmService.pushNotificationHandler.get() }
    private val pushRegisterManager: PushRegisterManager by lazy { fcmService.pushRegisterManager.get() }

    @WorkerThread
    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        Timber
            .tag("FCM")
            .d("Received push: %s", remoteMessage)
        val data = remoteMessage.data
        // The message priority is put into the data map as a string, so the handler receives it
        // with the payload.
        data["priority"] = remoteMessage.priority.toString()
        // Any exception from the handler goes to Assert.fail instead of leaving this call.
        try {
            pushNotificationHandler.handlePushMessage(data, false)
        } catch (e: Exception) {
            Assert.fail(e)
        }
    }

    @WorkerThread
    fun messageReceived(message: RemoteMessage) {
        // The direct path needs both conditions. If either is false, the message is handed to
        // runWhenState(CREATED).
        if (AppInitWatcher.isAppInited() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleRemoteMessage(message)
        } else {
            runWhenState(Lifecycle.State.CREATED) { handleRemoteMessage(message) }
        }
    }

    @WorkerThread
    fun newToken(token: String) {
        if (AppInitWatcher.isAppInited() && isStateAtLeast(Lifecycle.State.CREATED)) {
            handleNewToken(token)
        } else {
            runWhenState(Lifecycle.State.CREATED) { handleNewToken(token) }
        }
    }

    override fun onServiceCreate() {
        Injector.inject(Injector.getAppComponent(), fcmService)
        super.onServiceCreate()
    }

    @WorkerThread
    private fun handleNewToken(token: String) {
        pushRegisterManager.onNewToken(token, true)
    }
}
