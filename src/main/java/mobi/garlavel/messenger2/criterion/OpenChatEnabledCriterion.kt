package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Open chats are on when the chats are and the backend turns open chats on. */
class OpenChatEnabledCriterion @Inject constructor(
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isEnabled(): Boolean = chatEnabledCriterion.isChatEnabled() && featuresHelper.openChatParams.isEnabled()
}
