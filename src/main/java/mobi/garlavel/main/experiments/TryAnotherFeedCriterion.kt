package mobi.garlavel.main.experiments

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the feed offers another feed after quick swipes (its Dagger factory is checked in). Its
 * only user, gallery_new's GalleryScrollFrequencyController, reads a swipe count and a time frame
 * that no experiment of the helper holds, so it is out and nothing asks this yet.
 */
class TryAnotherFeedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
