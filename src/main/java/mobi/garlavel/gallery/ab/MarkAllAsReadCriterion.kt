package mobi.garlavel.gallery.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The featured feed's "mark all as read" (experiment mark_all_as_read_android, group B).
 */
class MarkAllAsReadCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isEnabled(): Boolean = experimentsHelper.markAllAsRead.isVariantB()
}
