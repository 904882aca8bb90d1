package mobi.garlavel.gallery.ml.state.sound

import javax.inject.Inject
import mobi.garlavel.app.controllers.SoundController

/** Whether the feed's videos play with sound now. */
class FeedSoundStateCriterion @Inject constructor(
    private val soundController: SoundController
) {
    val isSoundEnabled: Boolean
        get() = soundController.isSoundEnabled
}
