package mobi.garlavel.messenger2

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.backend.ChatType

/**
 * The new chats (feature android_new_chats).
 */
class NewChatCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isNewChatsEnabled(): Boolean = featuresHelper.newChats.isEnabled()

    /** Whether a chat of [type] runs on the new chats. */
    fun isNewChat(type: ChatType): Boolean = isNewChatsEnabled()

    fun isInAppInviteNotificationsEnabled(): Boolean = isNewChatsEnabled() && featuresHelper.newChats.inAppInvites
}
