/*
 * Runs every injected NotificationCustomizer against one builder, and runs those that also
 * implement RemoteViewCustomizer against the collapsed and expanded custom views as well.
 */
package mobi.garlavel.notifications.decorators

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer

@Singleton
class NotificationCustomizersApplier @Inject constructor(
    private val customizers: Set<@JvmSuppressWildcards NotificationCustomizer>
) {

    fun applyCustomizers(
        notificationType: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder,
        collapsedView: RemoteViews?,
        expandedView: RemoteViews?
    ) {
        // The set comes from injection, so this class does not decide the order customizers run
        // in, or which one's builder setting is applied last.
        customizers.forEach {
            it.customize(notificationType, params, builder)
            if (it is RemoteViewCustomizer) {
                // A null view is skipped, so a notification without a custom layout gets only the
                // builder changes.
                collapsedView?.let { collapsedView -> it.customize(collapsedView, params) }
                expandedView?.let { expandedView -> it.customize(expandedView, params) }
            }
        }
    }

}
