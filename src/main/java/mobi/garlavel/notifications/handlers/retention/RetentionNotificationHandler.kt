package mobi.garlavel.notifications.handlers.retention

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

/** The handler of a retention push, on what its factory hands it; no push type names it, so nothing calls it. */
class RetentionNotificationHandler(
    private val prefs: Prefs,
    private val displayerProxy: NotificationDisplayerProxy,
    private val fcmDataParser: FcmDataParser
)
