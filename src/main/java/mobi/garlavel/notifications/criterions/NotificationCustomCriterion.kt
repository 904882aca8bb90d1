/*
 * Decides which notification view type a push gets: only push types "10" and "11" take the type
 * set by the experiment, and any other type, including null, falls back to DEFAULT.
 */
package mobi.garlavel.notifications.criterions

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.notifications.NotificationViewType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationCustomCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun getNotificationType(typePush: String?): NotificationViewType {
        return if (typePush != null && isCustomPushType(typePush)) {
            appExperimentsHelper.customNotification.notificationType
        } else {
            NotificationViewType.DEFAULT
        }
    }

    /**
     * True only when the resolved type is not DEFAULT, so push type "10" still counts as disabled
     * if the experiment sets DEFAULT.
     */
    fun isNotificationCustomEnabled(typePush: String?): Boolean {
        return getNotificationType(typePush) != NotificationViewType.DEFAULT
    }

    // Push types "10" and "11" may be shown with a custom layout
    private fun isCustomPushType(typePush: String): Boolean {
        return when (typePush) {
            "10",
            "11" -> true
            else -> false
        }
    }
}
