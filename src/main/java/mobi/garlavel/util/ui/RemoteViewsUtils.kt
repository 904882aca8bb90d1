package mobi.garlavel.util.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** The layout's remote views (for a notification), filled in by [fill]. */
fun createRemoteViews(context: Context, @LayoutRes layoutId: Int, fill: RemoteViews.() -> Unit = {}): RemoteViews =
    RemoteViews(context.packageName, layoutId).apply(fill)

/** Puts [child] into the container [containerId] of [parent] in place of what it held. */
fun updateView(parent: RemoteViews, @IdRes containerId: Int, child: RemoteViews) {
    parent.removeAllViews(containerId)
    parent.addView(containerId, child)
}

fun setVisibility(views: RemoteViews, @IdRes viewId: Int, visible: Boolean) {
    views.setViewVisibility(viewId, if (visible) View.VISIBLE else View.GONE)
}

/** The time view ([android.widget.DateTimeView]) shows how long ago, as the system's header does. */
fun setShowRelativeTime(views: RemoteViews, @IdRes viewId: Int) {
    views.setBoolean(viewId, "setShowRelativeTime", true)
}

/** The time view shows now (the moment the notification is built). */
fun setTime(views: RemoteViews, @IdRes viewId: Int) {
    views.setLong(viewId, "setTime", System.currentTimeMillis())
}
