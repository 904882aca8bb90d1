/*
 * Every notification that passes through here gets a blinking light in the notification icon
 * colour, on for 1000 ms and then off for 3000 ms, so it blinks once every four seconds.
 */
package mobi.garlavel.notifications.decorators.lights

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

/** The device's notification light blinks in the app's colour. */
class LightsNotificationsCustomizer @Inject constructor(private val context: Context) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        builder.setLights(context.getColor(R.color.notification_icon_color), LIGHT_ON_MS, LIGHT_OFF_MS)
    }

    private companion object {
        const val LIGHT_ON_MS = 1000
        const val LIGHT_OFF_MS = 3000
    }
}
