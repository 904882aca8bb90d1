/*
 * Sends a map-announcement push's tap to the map section and carries no push data into the intent.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.notifications.NotificationParams

/** The map's announcement opens the map section. */
class MapAnnounceIntentFiller @Inject constructor() : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Only the section is chosen; the params and the notification id are ignored.
        notificationIntent.putExtra("intent.start_fragment", MainMenuItem.MAP)
    }
}
