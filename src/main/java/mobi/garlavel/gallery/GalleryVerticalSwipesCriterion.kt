package mobi.garlavel.gallery

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * Whether the panels above and below the content open by buttons only, not by swipes: the
 * disable_vertical_swipes_android experiment's group B, or the vertical feed, whose pages swipe
 * up and down.
 */
class GalleryVerticalSwipesCriterion @Inject constructor(
    private val criterion: VerticalFeedCriterion,
    private val helper: GarlaVelAppExperimentsHelper
) {

    val isVerticalSwipesDisabled: Boolean
        get() = criterion.isVerticalFeedEnabled || helper.disableVerticalSwipes.isVariantB()
}
