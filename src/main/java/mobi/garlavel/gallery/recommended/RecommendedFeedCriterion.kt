package mobi.garlavel.gallery.recommended

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The recommended feed as the root section (experiment recommended_feed_android, group B).
 */
class RecommendedFeedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isRecommendedFeedEnabled: Boolean
        get() = experimentsHelper.recommendedFeed.isVariantB()
}
