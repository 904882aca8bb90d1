package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.notifications.NotificationParams

/** A settings push (an issue of featured) opens featured, at its content when it names one. */
class SettingsContentIntentFiller @Inject constructor() : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.track.featured", true)
        notificationIntent.putExtra("intent.start_fragment", MainMenuItem.FEATURED)
        params.contentId?.let { notificationIntent.putExtra(GeneralContentIntentFiller.INITIAL_CONTENT_ID_ARG, it) }
    }
}
