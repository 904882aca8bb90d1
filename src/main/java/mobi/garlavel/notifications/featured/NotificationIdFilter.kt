/*
 * Predicate matching only status-bar notifications whose id equals the one given at construction;
 * the tag is ignored.
 */
package mobi.garlavel.notifications.featured

import android.service.notification.StatusBarNotification

internal class NotificationIdFilter(private val notificationId: Int) : (StatusBarNotification) -> Boolean {
    override fun invoke(notification: StatusBarNotification): Boolean {
        return notification.id == notificationId
    }
}
