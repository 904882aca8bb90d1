package mobi.garlavel.notifications

import android.widget.RemoteViews

/** A [NotificationCustomizer] that also edits the custom layouts of a notification. */
interface RemoteViewCustomizer {
    fun customize(remoteView: RemoteViews, notificationParams: NotificationParams)
}
