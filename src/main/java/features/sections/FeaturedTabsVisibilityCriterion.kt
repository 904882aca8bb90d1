/*
 * Decides whether featured tabs appear in the menu by OR-ing three separate signals.
 */
package features.sections

import app.experiments.holder.AppExperiments
import javax.inject.Inject

class FeaturedTabsVisibilityCriterion @Inject constructor(
    private val featuredCollectiveTabsInMenuCriterion: SectionNamesVisibilityCriterion,
    private val newSectionNamesCriterion: FeatureEnabledCriterion,
    private val appExperimentsHelper: AppExperiments,
) {
    /**
     * Evaluated left to right with short-circuiting. If collectiveForUnlogged is enabled, the
     * other two criteria are not queried. The legacy check runs only when both earlier flags are
     * false.
     */
    fun shouldShowInMenu(): Boolean =
            appExperimentsHelper.collectiveForUnlogged.isEnabled ||
            newSectionNamesCriterion.isFeatureEnabled ||
            featuredCollectiveTabsInMenuCriterion.isLegacySectionsShown()
}
