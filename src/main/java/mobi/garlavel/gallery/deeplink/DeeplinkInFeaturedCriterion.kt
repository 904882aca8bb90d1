package mobi.garlavel.gallery.deeplink

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * A content deeplink opened in the featured feed. Written from its checked-in factory; nothing of
 * the build asks for it yet.
 */
class DeeplinkInFeaturedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
)
