package mobi.garlavel.messenger2

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The new chats (feature android_new_chats).
 */
class NewChatCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isNewChatsEnabled(): Boolean = featuresHelper.newChats.isEnabled()
}
