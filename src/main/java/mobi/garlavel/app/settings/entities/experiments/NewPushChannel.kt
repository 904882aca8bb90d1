package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - new push channel, a - old push channel
 *
 */
open class NewPushChannel : GarlaVelExperiment(
    "2022_02_28_new_push_channel",
    allPossibleVariants = GarlaVelExperiment.A_B
) {

    /**
     * False, meaning the old channel, for A and every other variant except B.
     */
    val isNewPushChannelEnabled: Boolean
        get() = isVariantB()
}
