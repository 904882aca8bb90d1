package mobi.garlavel.notifications.color

import android.widget.RemoteViews
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationParams

/** Writes the custom view's texts in the push's text colour ([ColorPushData]), when it gives one. */
class TextColorEditor @Inject constructor() {

    fun setNotificationTextColor(views: RemoteViews, params: NotificationParams) {
        params.textColor?.let { color ->
            listOf(R.id.title, R.id.text, R.id.app_name_text).forEach { views.setTextColor(it, color) }
        }
    }

    fun setTimeColor(views: RemoteViews, params: NotificationParams) {
        params.textColor?.let { views.setTextColor(R.id.time, it) }
    }
}
