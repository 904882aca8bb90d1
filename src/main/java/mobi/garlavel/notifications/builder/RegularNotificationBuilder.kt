/*
 * Builds a plain NotificationCompat notification on the given channel and leaves all of its
 * content to the shared customizer applier.
 */
package mobi.garlavel.notifications.builder

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.id

/** A notification in the system's own view: the customizers fill it in. */
class RegularNotificationBuilder @Inject constructor(
    private val context: Context,
    private val applier: NotificationCustomizersApplier
) : NotificationBuilder {

    override fun buildNotification(channelId: String, params: NotificationParams): Notification {
        // The customizers edit this builder in place and must finish before build(); params.id
        // hashes contentId, else chatName, else pushTypeId.
        return NotificationCompat.Builder(context, channelId)
            .also { applier.applyCustomizers(params.id, params, it, null, null) }
            .build()
    }
}
