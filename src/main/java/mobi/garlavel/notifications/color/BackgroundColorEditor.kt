package mobi.garlavel.notifications.color

import android.widget.RemoteViews
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationParams

/** Paints the custom view in the push's background colour ([ColorPushData]), when it gives one. */
class BackgroundColorEditor @Inject constructor() {

    fun setBackgroundColor(views: RemoteViews, params: NotificationParams) {
        params.backgroundColor?.let { views.setInt(R.id.notificationParentView, "setBackgroundColor", it) }
    }
}
