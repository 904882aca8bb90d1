/*
 * Posts a notification that the server validated a purchase of the given SKU, picking the text by
 * SKU. Any SKU other than the promotion or the boost gets the nick colour text. For a boost it
 * also clears the kept boosted content id.
 */
package mobi.garlavel.inapp

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator

/** Tells the user, by a notification, that the server has granted what they bought. */
class InAppNotificationHandler @Inject constructor(
    private val context: Context,
    private val channelCreator: NotificationChannelCreator,
    private val prefsCache: InAppsPrefsCache,
    private val notificationManager: NotificationManager
) {

    fun showPurchaseValidated(sku: String) {
        val text = when (sku) {
            InAppManager.SKU_PROMOTE_ACCOUNT -> context.getString(R.string.iap_promote_account_validated)
            InAppManager.SKU_CONTENT_BOOST -> context.getString(R.string.iap_boost_validated)
            else -> context.getString(R.string.iap_nick_color_validated)
        }
        if (sku == InAppManager.SKU_CONTENT_BOOST) {
            // The boost is granted: no content waits for it any more.
            prefsCache.boostedContentId = null
        }
        // The channel creator's result is used as the builder's channel id.
        val notification = NotificationCompat.Builder(context, channelCreator.createNotificationChannel(Channel.Other()))
            .setSmallIcon(R.drawable.icon_notification_white)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        // The id depends only on the SKU, so a later notice for the same SKU replaces the earlier
        // one. hashCode % 1000 lies in -999..999, so ids fall in 6001..7999; a hash of 96354 gives
        // 7354.
        notificationManager.notify(NOTIFICATION_ID_BASE + sku.hashCode() % 1000, notification)
    }

    private companion object {
        const val NOTIFICATION_ID_BASE = 7000
    }
}
