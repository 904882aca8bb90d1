package mobi.garlavel.gallery.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether a guest (not signed in) sees the collective section: with the collective for unlogged
 * experiment (2020_06_29_collective_for_unlogged, group B), the new section names, or the old
 * sections with the tabs' toolbar; else the section asks the guest to sign in first.
 */
class AnonCollectiveCriterion @Inject constructor(
    private val featuredCollectiveTabsCriterion: FeaturedCollectiveTabsInMenuCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isCollectiveShownToGuest(): Boolean =
        experimentsHelper.collectiveForUnlogged.isVariantB() ||
            newSectionNamesCriterion.isFeatureEnabled ||
            featuredCollectiveTabsCriterion.isLegacySectionsShown()
}
