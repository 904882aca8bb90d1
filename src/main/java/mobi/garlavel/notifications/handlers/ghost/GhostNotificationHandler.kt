/*
 * Handles a silent push that only updates the app badge. The raw data map is parsed into push
 * parameters. The badge count is forced when the badge criterion accepts the number, and receipt
 * is always reported to the inner events tracker with the current push token and ringer mode.
 */
package mobi.garlavel.notifications.handlers.ghost

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.audio.AudioController
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.push.register.PushRegisterManager

@Singleton
class GhostNotificationHandler @Inject constructor(
    private val badgeCriterion: NotificationBadgeCriterion,
    private val badgesManager: BadgesManager,
    private val eventsTracker: InnerEventsTracker,
    private val pushRegisterManager: PushRegisterManager,
    private val fcmDataParser: FcmDataParser,
    private val audioController: AudioController
) {

    fun handlePush(data: Map<String, String>) {
        val pushData = fcmDataParser.parse(data)
        // The badge is only touched when the criterion accepts this count; the tracking call below
        // runs either way.
        if (badgeCriterion.shouldShowBadge(pushData.num)) {
            badgesManager.forceSetBadge(pushData.num)
        }
        // Reported under the fixed "badge" kind, with the remaining flag and null arguments passed
        // as constants.
        eventsTracker.trackPushReceived(
            pushRegisterManager.pushToken,
            "badge",
            pushData.pushTypeId,
            null,
            pushData.contentId,
            pushData.pushCause,
            pushData.num,
            false,
            null,
            null,
            null,
            null,
            null,
            audioController.ringerMode
        )
    }
}
