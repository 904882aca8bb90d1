/*
 * Builds the notification screen's groups in a fixed order: content, subscriptions, comments, then
 * any subclass groups. The criteria are read each time create runs and decide the optional
 * switches and the subscriptions title. Subclasses add groups through extraGroups and reach
 * strings through context.
 */
package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/** A titled group of notification switches. */
class NotificationSettingsGroup(val title: String, val settings: List<NotificationSetting>)

/**
 * The groups of notification switches the screen shows: the content's, the subscriptions' (with the
 * explore and recommendation ones only where those sections are on), and what [extraGroups] adds.
 */
abstract class BaseNotificationSettingsGroupsFactory(
    protected val context: Context,
    private val exploreMenuCriterion: ExploreMenuCriterion,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val exploreMainPageCriterion: ExploreMainPageCriterion
) {

    fun create(): List<NotificationSettingsGroup> {
        val content = mutableListOf(
            NotificationSetting.CONTENT_SMILED, NotificationSetting.CONTENT_REPUBBED,
            NotificationSetting.CONTENT_COMMENTED, NotificationSetting.CONTENT_FEATURED
        )
        // Example: with the explore menu off but the explore main page on, the explore switch is
        // still added.
        if (exploreMenuCriterion.isExploreEnabled() || exploreMainPageCriterion.isExploreMainPageEnabled) {
            content.add(NotificationSetting.CONTENT_EXPLORE)
        }
        val subscriptions = mutableListOf(NotificationSetting.NEW_SUBSCRIBER, NotificationSetting.SUBSCRIPTIONS_NEWS)
        if (recommendedFeedCriterion.isRecommendedFeedEnabled) {
            subscriptions.add(NotificationSetting.SUBSCRIBE_RECOMMENDATIONS)
        }
        // Only the title changes; the subscription switches are the same either way.
        val subscriptionsTitle = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()) {
            R.string.notification_settings_group_following
        } else {
            R.string.notification_settings_group_subscriptions
        }
        // Example: explore off and recommendations on give groups of 4, 3 and 2 switches, followed
        // by the extras.
        return listOf(
            NotificationSettingsGroup(context.getString(R.string.notification_settings_group_content), content),
            NotificationSettingsGroup(context.getString(subscriptionsTitle), subscriptions),
            NotificationSettingsGroup(
                context.getString(R.string.notification_settings_group_comments),
                listOf(NotificationSetting.COMMENT_REPLIED, NotificationSetting.COMMENT_SMILED)
            )
        ) + extraGroups()
    }

    /**
     * Called from create, not from the constructor, so a subclass's own fields are set by the time
     * it runs.
     */
    protected open fun extraGroups(): List<NotificationSettingsGroup> = emptyList()
}
