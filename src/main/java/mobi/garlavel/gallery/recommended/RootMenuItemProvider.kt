package mobi.garlavel.gallery.recommended

import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/**
 * The menu item the main screen opens on when nothing else is asked for: explore where it is the
 * main page, else the recommended feed where it is on, else the featured feed.
 */
class RootMenuItemProvider @Inject constructor(
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val exploreMainPageCriterion: ExploreMainPageCriterion
) {

    fun provideRootMainMenuItem(): MainMenuItem = when {
        exploreMainPageCriterion.isExploreMainPageEnabled -> MainMenuItem.EXPLORE
        recommendedFeedCriterion.isRecommendedFeedEnabled -> MainMenuItem.RECOMMENDED
        else -> MainMenuItem.FEATURED
    }

    /** The menu item of the chats. */
    fun getChatsMenuItem(): MainMenuItem = MainMenuItem.CHAT
}
