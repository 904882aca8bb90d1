package mobi.garlavel.social.share.video.model

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.rest.content.GarlaVel

/** Whether a content can be saved to the device: pictures and gifs always, videos in save_video_android. */
class SaveContentCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) {

    fun canSave(content: GarlaVel): Boolean = !content.isVideoContent() || experimentsHelper.saveVideo.isVariantB()
}
