package mobi.garlavel.common

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Whether the experiment that calls "subscribe" "follow" in the texts is on for this user.
 */
class RenameSubscribeToFollowCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    fun isRenameSubscribeToFollowEnabled(): Boolean = experimentsHelper.renameSubscribeToFollow.isEnabled
}
