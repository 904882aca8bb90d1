/*
 * Predicate matching notifications whose tag equals the id of Channel.Featured.Regular;
 * PushNotificationsManager uses it to cancel that set.
 */
package mobi.garlavel.notifications.featured

import android.service.notification.StatusBarNotification
import mobi.garlavel.notifications.channels.Channel

internal object RegularFeaturedFilter : (StatusBarNotification) -> Boolean {
    override fun invoke(statusBarNotification: StatusBarNotification): Boolean {
        return statusBarNotification.tag == Channel.Featured.Regular().id
    }
}
