/*
 * Adds the signed-in user's groups after the base ones: mentions always, and chats only while the
 * chat criterion is on when create runs.
 */
package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/** An account's switches: the mentions, and the chats' where the chats are on. */
class UserNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    recommendedFeedCriterion: RecommendedFeedCriterion,
    exploreMainPageCriterion: ExploreMainPageCriterion
) : BaseNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, recommendedFeedCriterion, exploreMainPageCriterion) {

    override fun extraGroups(): List<NotificationSettingsGroup> {
        // Mutable so that the chats group can follow the mentions group.
        val groups = mutableListOf(
            NotificationSettingsGroup(
                context.getString(R.string.notification_settings_group_mentions),
                listOf(NotificationSetting.MENTION_CONTENT, NotificationSetting.MENTION_USER)
            )
        )
        // Example: with chats on there are five groups in all (the base three, then mentions and
        // chats); with chats off there are four.
        if (chatEnabledCriterion.isChatEnabled()) {
            groups.add(
                NotificationSettingsGroup(
                    context.getString(R.string.notification_settings_group_chats),
                    listOf(NotificationSetting.CHAT_MESSAGE, NotificationSetting.CHAT_FRIEND_JOINED)
                )
            )
        }
        return groups
    }
}
