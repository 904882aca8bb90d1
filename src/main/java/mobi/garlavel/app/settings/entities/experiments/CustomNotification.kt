package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.notifications.NotificationViewType

open class CustomNotification : GarlaVelExperiment("custom_notification_android") {

    /** B shows pushes in the custom view; every other variant keeps the default one. */
    val notificationType: NotificationViewType
        get() = if (isVariantB()) NotificationViewType.CUSTOM else NotificationViewType.DEFAULT
}
