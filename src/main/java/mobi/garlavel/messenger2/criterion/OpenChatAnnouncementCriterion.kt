package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** The open chats are announced (in the chat creation) while open chats are on and the feature says so. */
class OpenChatAnnouncementCriterion @Inject constructor(
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isEnabled(): Boolean = openChatEnabledCriterion.isEnabled() && featuresHelper.openChatsAnnouncement.isEnabled()
}
