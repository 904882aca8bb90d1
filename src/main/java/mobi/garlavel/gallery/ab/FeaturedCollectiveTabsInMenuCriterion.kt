package mobi.garlavel.gallery.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Featured and collective as tabs of one menu section (experiment
 * featured_collective_tabs_in_menu_android, group B); the new section names bring the tabs too.
 */
class FeaturedCollectiveTabsInMenuCriterion @Inject constructor(
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isFeaturedCollectiveTabsInMenuEnabled: Boolean
        get() = experimentsHelper.featuredCollectiveTabsInMenu.isVariantB() ||
                newSectionNamesCriterion.isNewSectionNamesEnabled

    /**
     * The old sections (featured and collective as items of their own) with the tabs' toolbar.
     */
    fun isLegacySectionsShown(): Boolean =
        experimentsHelper.featuredCollectiveTabsInMenu.isVariantB() &&
                !newSectionNamesCriterion.isNewSectionNamesEnabled
}
