package mobi.garlavel.main.toolbar.ab.badge

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion

/**
 * The badge on the toolbar's menu button (experiment menu_badge_android, group B). It tells of news
 * in the menu's sections, so it stays off where the sections are shown otherwise: as tabs, under
 * their new names or behind the recommended feed.
 */
class MenuBadgeCriterion @Inject constructor(
    private val featuredCollectiveTabsCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isMenuBadgeEnabled(): Boolean =
        experimentsHelper.menuBadge.isVariantB() &&
                !featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled &&
                !newSectionNamesCriterion.isNewSectionNamesEnabled &&
                !recommendedFeedCriterion.isRecommendedFeedEnabled
}
