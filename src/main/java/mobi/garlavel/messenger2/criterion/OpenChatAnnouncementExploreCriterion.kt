package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** The open chats are announced in explore while open chats are on and the feature says so. */
class OpenChatAnnouncementExploreCriterion @Inject constructor(
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isEnabled(): Boolean = openChatEnabledCriterion.isEnabled() && featuresHelper.openChatsAnnouncementExplore.isEnabled()
}
