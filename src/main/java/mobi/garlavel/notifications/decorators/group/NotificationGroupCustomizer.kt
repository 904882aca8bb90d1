package mobi.garlavel.notifications.decorators.group

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

/** The notifications of one channel are bundled together; a chat's by the chat. */
class NotificationGroupCustomizer @Inject constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        builder.setGroup(params.chatName ?: params.channel.id)
    }
}
