package mobi.garlavel.gallery.unreadprogress.recommended

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the recommended section shows an unread count although the feed has no end (experiment
 * fake_unreads_android, group B).
 */
class FakeUnreadCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    val isFakeUnreadEnabled: Boolean
        get() = experimentsHelper.fakeUnreads.isVariantB()
}
