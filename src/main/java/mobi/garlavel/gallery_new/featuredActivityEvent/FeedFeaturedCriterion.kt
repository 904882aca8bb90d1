package mobi.garlavel.gallery_new.featuredActivityEvent

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Whether the featured feed's activity is gathered and reported (feature feed_featured_activity). */
class FeedFeaturedCriterion @Inject constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) {
    fun isEnabled(): Boolean = featuresHelper.feedFeaturedActivity.isEnabled()
}
