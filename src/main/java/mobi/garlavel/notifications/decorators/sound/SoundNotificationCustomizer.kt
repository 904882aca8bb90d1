package mobi.garlavel.notifications.decorators.sound

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

/** Plays the push's own sound (before Android 8; from then on the channel's sound plays). */
class SoundNotificationCustomizer @Inject constructor(
    private val parser: NotificationSoundParamParser
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        parser.parse(params.sound)?.let { builder.setSound(it) }
    }
}
