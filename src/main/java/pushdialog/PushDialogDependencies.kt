package pushdialog

import androidx.core.app.NotificationManagerCompat
import mobi.garlavel.analytics.inner.InnerStat

/** What the giveaway's push prompt takes from the screen that opens it. */
interface PushDialogDependencies {

    fun innerStat(): InnerStat

    fun notificationManager(): NotificationManagerCompat
}
