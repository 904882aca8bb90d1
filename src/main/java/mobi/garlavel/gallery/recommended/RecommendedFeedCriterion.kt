package mobi.garlavel.gallery.recommended

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.GalleryFragment

/**
 * The recommended feed as the root section (experiment recommended_feed_android, group B).
 */
class RecommendedFeedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isRecommendedFeedEnabled: Boolean
        get() = experimentsHelper.recommendedFeed.isVariantB()

    /** The page size of the recommended feed: the experiment's `feed_limit`, else the pager's. */
    val feedLimit: Int
        get() = experimentsHelper.recommendedFeed.getInt("feed_limit", GalleryFragment.GALLERY_FEED_LIMIT)
}
