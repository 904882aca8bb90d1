package mobi.garlavel.notifications

import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.notifications.handlers.common.CommonNotificationHandler
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler
import mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler
import mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler

/**
 * The app's handler of push notifications: a push goes to the handler of its type ("t": featured
 * "10"/"11", geo request "140", settings "190", boost "130"), any other to the common one (a chat
 * message "41" in its chat's group); a chat invite ("61") also goes to the chats' in-app invites.
 * It also reports, each time the app becomes visible, whether the user lets the app show
 * notifications ("Push Notifications Enabled"/"Disabled").
 */
@Singleton
class PushNotificationHandler @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val innerEventsTracker: InnerEventsTracker,
    private val featuredHandler: Lazy<FeaturedNotificationHandler>,
    private val geoRequestHandler: Lazy<IGeoRequestNotificationHandler>,
    private val settingsHandler: Lazy<SettingsNotificationHandler>,
    private val commonHandler: Lazy<CommonNotificationHandler>,
    private val chatInviteHandler: Lazy<ChatInviteNotificationsHandler>,
    private val chatNotificationsHandler: Lazy<ChatNotificationsHandler>,
    private val debugNotificationHandler: Lazy<DebugNotificationHandler>,
    private val boostMemeHandler: Lazy<BoostMemeNotificationHandler>,
    private val gson: Gson
) {

    fun trackNotificationsEnabled() {
        innerEventsTracker.trackPushNotifications(notificationManagerCompat.areNotificationsEnabled())
    }

    /** [fromDebug]: the push comes from the debug panel's list instead of the push service. */
    fun handlePushMessage(data: Map<String, String>, fromDebug: Boolean) {
        if (!fromDebug) {
            debugNotificationHandler.get().handlePush(data)
        }
        when (data["t"]) {
            "10", "11" -> featuredHandler.get().handleFeaturedPush(data)
            "140" -> geoRequestHandler.get().handlePush(data)
            "190" -> settingsHandler.get().handleSettingsPush(data)
            "130" -> boostMemeHandler.get().handlePush(data)
            // A chat's messages are not shown while its screen is open.
            "41" -> data["chatName"]?.takeIf { chatNotificationsHandler.get().shouldShow(it) }
                ?.let { commonHandler.get().handleChatMessagePush(data, it) }
            "61" -> {
                runCatching { gson.fromJson(data["context"], JsonChatInviteContext::class.java) }.getOrNull()
                    ?.let { chatInviteHandler.get().onInviteReceived(it) }
                commonHandler.get().handlePush(data)
            }
            else -> commonHandler.get().handlePush(data)
        }
    }
}
