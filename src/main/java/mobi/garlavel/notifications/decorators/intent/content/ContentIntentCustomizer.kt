package mobi.garlavel.notifications.decorators.intent.content

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory

/** A tap on the notification opens the app (StartActivity) at what the push is about. */
class ContentIntentCustomizer @Inject constructor(
    private val contentPendingIntentFactory: ContentPendingIntentFactory
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        contentPendingIntentFactory.createPendingIntent(notificationId, params)?.let { builder.setContentIntent(it) }
    }
}
