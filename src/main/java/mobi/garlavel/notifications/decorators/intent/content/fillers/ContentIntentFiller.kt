package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import mobi.garlavel.notifications.NotificationParams

/** Puts what a notification of one push type opens into its tap intent (to StartActivity). */
interface ContentIntentFiller {

    fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams)
}
