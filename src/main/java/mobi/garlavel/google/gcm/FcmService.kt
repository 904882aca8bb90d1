package mobi.garlavel.google.gcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.push.register.PushRegisterManager

/**
 * The app's push service: hands each message and each new token to its [FcmServiceController],
 * which injects the service once the app has initialised.
 */
class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationHandler: Lazy<PushNotificationHandler>

    @Inject
    lateinit var pushRegisterManager: Lazy<PushRegisterManager>

    private val controller = FcmServiceController(this)

    override fun onCreate() {
        super.onCreate()
        controller.serviceCreate()
    }

    override fun onDestroy() {
        controller.serviceDestroy()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        controller.messageReceived(message)
    }

    override fun onNewToken(token: String) {
        controller.newToken(token)
    }
}
