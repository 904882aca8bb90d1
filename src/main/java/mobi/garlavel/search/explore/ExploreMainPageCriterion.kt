/*
 * Tells whether explore is the main page, reading the feature's state anew on each access rather
 * than caching it.
 */
package mobi.garlavel.search.explore

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Explore as the main page (feature main_page_explore).
 */
class ExploreMainPageCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    val isExploreMainPageEnabled: Boolean
        get() = featuresHelper.mainPageExplore.isEnabled()
}
