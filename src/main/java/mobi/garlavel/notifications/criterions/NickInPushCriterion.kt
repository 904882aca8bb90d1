package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/** The user's nick leads the push text in the experiment's group B. */
class NickInPushCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    val isEnabled get() = appExperimentsHelper.nickInPush.isVariantB()
}
