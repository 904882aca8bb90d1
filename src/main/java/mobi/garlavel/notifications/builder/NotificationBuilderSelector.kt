package mobi.garlavel.notifications.builder

import android.app.Notification
import co.`milavia`.bricks.utils.SdkUtil
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationViewType
import mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder
import mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder
import mobi.garlavel.notifications.criterions.NotificationCustomCriterion

/**
 * A push that the custom-notification experiment shows in the app's own view gets the custom
 * builder: from Android 12 on the system only allows decorated custom views, before it the fully
 * custom one. Every other push is built in the system's view.
 */
class NotificationBuilderSelector @Inject constructor(
    private val customCriterion: NotificationCustomCriterion,
    private val regularBuilder: Lazy<RegularNotificationBuilder>,
    private val decoratedBuilder: Lazy<CustomDecoratedNotificationBuilder>,
    private val fullyBuilder: Lazy<CustomFullyNotificationBuilder>
) : NotificationBuilder {

    override fun buildNotification(channelId: String, params: NotificationParams): Notification {
        val builder = when {
            customCriterion.getNotificationType(params.pushTypeId) != NotificationViewType.CUSTOM -> regularBuilder
            SdkUtil.geSnowCone() -> decoratedBuilder
            else -> fullyBuilder
        }
        return builder.get().buildNotification(channelId, params)
    }
}
