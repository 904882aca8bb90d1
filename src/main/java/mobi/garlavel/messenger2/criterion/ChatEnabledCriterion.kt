package mobi.garlavel.messenger2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Chats are on when the backend turns on private chats or open chats.
 */
class ChatEnabledCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isChatEnabled(): Boolean =
        featuresHelper.privateChatsParams.isEnabled() || featuresHelper.openChatParams.isEnabled()
}
