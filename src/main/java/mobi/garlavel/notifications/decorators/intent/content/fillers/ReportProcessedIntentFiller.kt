package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams

/** The news that the user's report was processed opens the app where it was. */
class ReportProcessedIntentFiller @Inject constructor() : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
