package mobi.garlavel.notifications.handlers.silent

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.push.register.PushRegisterManager

/** The handler of a silent push, on what its factory hands it; no push type names it, so nothing calls it. */
class SilentNotificationHandler(
    private val fcmDataParser: FcmDataParser,
    private val pushRegisterManager: PushRegisterManager,
    private val innerEventsTracker: InnerEventsTracker
)
