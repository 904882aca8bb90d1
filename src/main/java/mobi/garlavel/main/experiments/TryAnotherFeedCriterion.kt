package mobi.garlavel.main.experiments

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the feed offers another feed after quick swipes: gallery_new's GalleryScrollFrequencyController
 * counts the forward swipes and fires once [getMinSwipedItems] of them come within [getTimeFrameSec]
 * seconds, as the helper's try-another-feed experiment sets them.
 */
class TryAnotherFeedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
) {
    fun getMinSwipedItems(): Int = experimentsHelper.tryAnotherFeed.minSwipedItems

    fun getTimeFrameSec(): Long = experimentsHelper.tryAnotherFeed.timeFrameSec
}
