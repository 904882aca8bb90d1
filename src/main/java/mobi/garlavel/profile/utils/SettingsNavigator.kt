/*
 * Starts the news settings and notification settings activities with plain explicit intents that
 * carry no extras.
 */
package mobi.garlavel.profile.utils

import android.app.Activity
import android.content.Intent
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsActivity

/** Opens the account's settings screens that give nothing back. */
object SettingsNavigator {

    @JvmStatic
    fun openMyNewsSettings(activity: Activity?) {
        // The safe call makes a null activity do nothing instead of throwing, for both methods.
        activity?.startActivity(Intent(activity, MyNewsSettingsActivity::class.java))
    }

    @JvmStatic
    fun openNotificationsSettings(activity: Activity?) {
        activity?.startActivity(Intent(activity, NotificationSettingsActivity::class.java))
    }
}
