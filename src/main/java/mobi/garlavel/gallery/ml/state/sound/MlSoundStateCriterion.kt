package mobi.garlavel.gallery.ml.state.sound

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** Whether the featured requests report the sound state (mlsound_enabled_feature_android, group B). */
class MlSoundStateCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    val isMlSoundStateSendingEnabled: Boolean
        get() = experimentsHelper.mlSoundEnabledFeature.isVariantB()
}
