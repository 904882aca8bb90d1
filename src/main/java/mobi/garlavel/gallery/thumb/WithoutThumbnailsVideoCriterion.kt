package mobi.garlavel.gallery.thumb

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether videos load without their thumbnail first (experiment without_thumbnails_video_android,
 * group B).
 */
class WithoutThumbnailsVideoCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isWithoutThumbnailsVideoEnabled: Boolean
        get() = experimentsHelper.withoutThumbnailsVideo.isVariantB()
}
