package mobi.garlavel.gallery_new.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * The horizontal (new) feed is on in group B of its experiment, unless the vertical feed V2 is on.
 */
class HorizontalFeedCriterion @Inject constructor(
    private val helper: GarlaVelAppExperimentsHelper,
    private val criterion: VerticalFeedCriterion
) : Criterion {

    val isHorizontalFeedEnabled: Boolean
        get() = helper.horizontalFeed.isHorizontalEnabled && !criterion.isVerticalFeedV2Enabled
}
