package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/** A guest's switches: no chats and no mentions. */
class AnonNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    recommendedFeedCriterion: RecommendedFeedCriterion,
    exploreMainPageCriterion: ExploreMainPageCriterion
) : BaseNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, recommendedFeedCriterion, exploreMainPageCriterion)
