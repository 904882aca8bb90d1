package mobi.garlavel.notifications.handlers.profile

import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

/** The handler of a profile push, on what its factory hands it; no push type names it, so nothing calls it. */
class ProfileNotificationHandler(
    private val displayerProxy: NotificationDisplayerProxy,
    private val fcmDataParser: FcmDataParser
)
