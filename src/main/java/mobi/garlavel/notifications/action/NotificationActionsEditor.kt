/*
 * Fills a notification's RemoteViews action row with buttons built from NotificationCompat.Action
 * entries, each taking its click intent, label and description from the action.
 */
package mobi.garlavel.notifications.action

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.util.ui.createRemoteViews

@Singleton
class NotificationActionsEditor @Inject constructor(private val context: Context) {
    private fun createActionView(action: NotificationCompat.Action): RemoteViews {
        return createRemoteViews(context, R.layout.view_notification_material_action) {
            setOnClickPendingIntent(R.id.action0, action.actionIntent)
            setContentDescription(R.id.action0, action.title)
            setTextViewText(R.id.action0, action.title)
        }
    }

    fun setActions(view: RemoteViews, builderActions: ArrayList<NotificationCompat.Action>?) {
        // A null list counts as no actions, and any action past the third is dropped.
        val actions = builderActions?.take(3)
            ?: emptyList()
        // Cleared first so that calling this again on the same view replaces the buttons instead
        // of adding more.
        view.removeAllViews(R.id.actions)
        actions.forEach {
            view.addView(R.id.actions, createActionView(it))
        }

        // The row is hidden when empty so it takes no space.
        view.setViewVisibility(R.id.actions, if (actions.isEmpty()) View.GONE else View.VISIBLE)
    }
}
